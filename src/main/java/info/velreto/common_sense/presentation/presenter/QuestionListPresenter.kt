/*
 * Passes the use case's course, selection and start-question streams to the list screen. Resume
 * and item clicks go back to the use case, and each click plays a quiet button sound first.
 */
package info.velreto.common_sense.presentation.presenter

import android.content.Context

import info.velreto.common_sense.R
import info.velreto.common_sense.domain.model.CourseModel
import info.velreto.common_sense.domain.useCase.QuestionListUseCase
import info.velreto.common_sense.presentation.sound.SoundEffector

import io.reactivex.Observable

class QuestionListPresenter(context: Context, private val useCase: QuestionListUseCase) {

    val selectionIndex: Observable<Int>
        get() = useCase.firstUnansweredIndex.map { index ->
            if (index > 4) {
                index - 5 }
            else{
                0
            }
        }

    val courses: Observable<List<CourseModel>>
        get() = useCase.courses

    val startingQuestion: Observable<CourseModel>
        get() = useCase.startQuestionEvent

    fun onResume() {
        useCase.reset()
    }

    fun onListItemClick(position: Int?) {
        SoundEffector.instance.play(R.raw.button, 0.2f)
        useCase.selectCategory(position)
    }
}
