/*
 * Processes a finished quiz result: it decides whether the next stage opens, saves the best score,
 * unlocks the next course if one exists, and publishes the score, answers and record flags to
 * observers. All of this happens once in init. Afterwards the two methods only emit a course on
 * tryNextCourseEvent: the same course for a retry, or the next one.
 */
package info.velreto.common_sense.domain.useCase

import info.velreto.common_sense.data.dataSource.CourseDataSource
import info.velreto.common_sense.data.dataSource.StageDataSource
import info.velreto.common_sense.domain.model.AnswerModel
import info.velreto.common_sense.domain.model.CourseModel
import info.velreto.common_sense.domain.model.ResultModel
import info.velreto.common_sense.domain.translator.CourseTranslator
import info.velreto.common_sense.util.map

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class ResultUseCase(
        val result: ResultModel
) {
    private val courseDataSource: CourseDataSource = CourseDataSource()
    private val stageDataSource = StageDataSource()

    val score = BehaviorSubject.createDefault(0)
    val isBrokenBestRecord = BehaviorSubject.createDefault(false)
    val isNextStageUnlocked = BehaviorSubject.createDefault(false)
    val answers = BehaviorSubject.createDefault(emptyList<AnswerModel>())
    val tryNextCourseEvent = PublishSubject.create<CourseModel>()

    /**
     * Assigned once in init, and null when findNextCourse finds nothing after this course.
     */
    val nextCourse: CourseModel?

    init {
        // Checked before saveBestScore writes this course's score.
        isNextStageUnlocked.onNext(shouldNextStageBeUnlocked(result.course))
        if (isNextStageUnlocked.value!!) {
            val nextStage = result.course.stage.next
            // The !! holds because the check above requires stage.next to be non-null.
            stageDataSource.unlock(nextStage!!.value)
        }

        courseDataSource.saveBestScore(result.course.id, result.score)
        nextCourse = courseDataSource.findNextCourse(result.course.stage, result.course.id).map { CourseTranslator.translate(it) }

        score.onNext(result.score)
        answers.onNext(result.answers)
        // A preBestScore of -1 never counts as a broken record, while a previous best of 3
        // followed by a score of 5 does.
        isBrokenBestRecord.onNext(result.preBestScore != -1 && result.preBestScore < result.score)
        nextCourse?.let { courseDataSource.unlock(it.id) }
    }

    fun retryQuestion() {
        tryNextCourseEvent.onNext(result.course)
    }

    fun tryNextCourse() {
        tryNextCourseEvent.onNext(nextCourse!!)
    }

    // The next stage opens once this course was the last unanswered one in its stage
    private fun shouldNextStageBeUnlocked(course: CourseModel): Boolean {
        val unansweredCourses = courseDataSource.findUnanswerdByStage(course.stage)
        return course.stage.next != null && unansweredCourses.size == 1 && unansweredCourses[0].id == course.id
    }

}
