/*
 * Loads one stage's courses and publishes them as models, along with the index of the first
 * unanswered course. A selected position becomes a start event unless that course is locked. The
 * init block and reset run the same steps, so subscribers get fresh values after each reset.
 */
package info.velreto.common_sense.domain.useCase

import info.velreto.common_sense.constant.StageEnum
import info.velreto.common_sense.data.dataSource.CourseDataSource
import info.velreto.common_sense.data.entity.CourseEntity
import info.velreto.common_sense.domain.model.CourseModel
import info.velreto.common_sense.domain.translator.CourseTranslator

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class QuestionListUseCase(
        private val stage: StageEnum
) {
    private val questionCategoryDataSource: CourseDataSource = CourseDataSource()
    /**
     * Entity list kept so the unanswered course's id can be located by position. It must be set
     * before findFirstUnansweredIndex runs.
     */
    private var questionCategories: List<CourseEntity>

    val courses: BehaviorSubject<List<CourseModel>> = BehaviorSubject.createDefault(emptyList())
    val firstUnansweredIndex = BehaviorSubject.createDefault(0)
    val startQuestionEvent = PublishSubject.create<CourseModel>()


    init {
        questionCategories = questionCategoryDataSource.findByStage(stage)
        courses.onNext(CourseTranslator.translate(questionCategories))
        firstUnansweredIndex.onNext(findFirstUnansweredIndex())
    }
    fun reset() {
        questionCategories = questionCategoryDataSource.findByStage(stage)
        courses.onNext(CourseTranslator.translate(questionCategories))
        firstUnansweredIndex.onNext(findFirstUnansweredIndex())
    }

    fun selectCategory(position: Int?) {
        // A null or out-of-range position throws here.
        val course = courses.value!![position!!]
        if (course.isLocked) {
            return
        }
        startQuestionEvent.onNext(course)
    }

    private fun findFirstUnansweredIndex(): Int {
        val unansweredCategory = questionCategoryDataSource.findFirstUnanswerdByStage(stage)
        return if (unansweredCategory != null) {
            // With course ids 5, 7 and 9 and unanswered id 7 this gives 1. An id missing from the
            // list gives -1.
            questionCategories.map { it.id }.indexOf(unansweredCategory.id)
        } else {
            0
        }
    }


}
