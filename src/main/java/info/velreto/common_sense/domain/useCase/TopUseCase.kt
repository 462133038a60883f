/*
 * Loads stages from storage, gives each an achievement rate computed from its courses, and
 * publishes the chosen stage through a BehaviorSubject. Construction first tries to unlock the
 * next stage, then loads stages and the last unlocked stage, then emits the first stage. reset
 * reloads the same data but emits no new selection.
 */
package info.velreto.common_sense.domain.useCase

import info.velreto.common_sense.data.dataSource.CourseDataSource
import info.velreto.common_sense.data.dataSource.StageDataSource
import info.velreto.common_sense.domain.model.StageModel
import info.velreto.common_sense.domain.translator.StageTranslator
import io.reactivex.subjects.BehaviorSubject

class TopUseCase {

    private val stageDataSource = StageDataSource()
    private val courseDataSource = CourseDataSource()

    /**
     * As a BehaviorSubject, it hands any new subscriber the latest selected stage straight away.
     */
    val selectedStage: BehaviorSubject<StageModel> = BehaviorSubject.create<StageModel>()

    lateinit var stages: List<StageModel>
        private set
    lateinit var lastUnlockedStage: StageModel
        private set

    init {
        // Runs before loading so that a stage unlocked here already shows in stages and
        // lastUnlockedStage.
        unlockStageIfNeeded()
        stages = StageTranslator.translate(stageDataSource.findAll()).map {
            it.apply {
                achievementRate = calculateAchievementRate(this)
            }
        }
        lastUnlockedStage = StageTranslator.translate(stageDataSource.findLastUnlocked())
        selectedStage.onNext(stages[0])
    }

    fun reset() {
        stages = StageTranslator.translate(stageDataSource.findAll()).map {
            it.apply {
                achievementRate = calculateAchievementRate(this)
            }
        }
        lastUnlockedStage = StageTranslator.translate(stageDataSource.findLastUnlocked())
    }

    fun selectStage(position: Int?) {
        selectedStage.onNext(stages[position!!])
    }

    fun getPreviousStage(stage: StageModel): StageModel {
        // The index is the id minus 2, so a stage with id 3 yields index 1.
        return stages[stage.id - 2]
    }

    fun unlockAllStages() {
        stageDataSource.unlockAll()
    }

    // Unlocks the next stage once every course of the last unlocked stage is cleared
    fun unlockStageIfNeeded() {
        val lastUnlocked = stageDataSource.findLastUnlocked()
        val next = lastUnlocked.enum.next ?: return
        if (courseDataSource.findByStage(lastUnlocked.enum).count { it.isLocked } == 0) {
            stageDataSource.unlock(next.value)
        }
    }

    private fun calculateAchievementRate(stage: StageModel): Int {
        val denominator = courseDataSource.findByStage(stage.enum).size * 100
        val numerator = courseDataSource.findByStage(stage.enum).map { it.score }.filter { it > 0 }.sum()
        // Example: three courses scoring 80, 50 and 0 give 130 × 100 / 300 = 43. Only positive
        // scores count, and a zero sum returns 0 without dividing.
        return if (numerator == 0) 0 else numerator * 100 / denominator
    }
}
