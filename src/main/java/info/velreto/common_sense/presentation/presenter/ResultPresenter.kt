/*
 * Turns a finished quiz's results into data-bound state for the result screen. The init block
 * subscribes once to the use case's score, best-record and unlock streams and copies each value
 * into observable fields. Clicks play a sound and then either fill the answer dialog or pass the
 * action back to the use case. The answer list and next-course streams are handed straight through
 * for the view to observe.
 */
package info.velreto.common_sense.presentation.presenter

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import info.velreto.common_sense.R
import info.velreto.common_sense.domain.model.AnswerModel
import info.velreto.common_sense.domain.model.CourseModel
import info.velreto.common_sense.domain.useCase.ResultUseCase
import info.velreto.common_sense.presentation.sound.SoundEffector
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.observable.ObservableTimer
import java.util.concurrent.TimeUnit

class ResultPresenter(context: Context, private val useCase: ResultUseCase) {

    var score = ObservableField<String>("")
    var stampImageResourceId = ObservableInt(0)

    var isRecordBrokenMessageShown = ObservableBoolean(false)
    var isNextButtonShown = ObservableBoolean(false)
    var isButtonSeparatorShown = ObservableBoolean(false)

    var answerDialog = AnswerDialog()
    inner class AnswerDialog {
        var isVisible = ObservableBoolean(false)
        var answer = ObservableField<String>("")
        var description = ObservableField<String>("")
    }

    var messageDialog = MessageDialog()
    inner class MessageDialog {
        var isVisible = ObservableBoolean(false)
        var message = ObservableField<String>("")
    }


    init {
        // The text is the number followed by the score suffix string, and the stamp is chosen by
        // threshold: 100 or more gives very good, 60 to 99 gives good, and anything below 60 gives
        // bad, so a score of 75 shows the good stamp.
        useCase.score.subscribe {
            score.set(it.toString() + context.getString(R.string.score))
            if(it >= 100) {
                stampImageResourceId.set(R.drawable.stamp_very_good)
            }
            else if(it >= 60) {
                stampImageResourceId.set(R.drawable.stamp_good)
            }
            else {
                stampImageResourceId.set(R.drawable.stamp_bad)
            }
        }

        useCase.isBrokenBestRecord.subscribe {
            isRecordBrokenMessageShown.set(it)
        }

        // Both flags are read once at construction from whether a next course exists, so they do
        // not follow any later change to it.
        isNextButtonShown.set(useCase.nextCourse != null)
        isButtonSeparatorShown.set(useCase.nextCourse != null)

        // The unlock message appears only after a short delay on the main thread
        useCase.isNextStageUnlocked.subscribe { isNextStageUnlocked ->
            ObservableTimer(1700L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .singleOrError().subscribe({
                // Visibility takes the emitted flag either way, so a false emission hides the
                // dialog, while the sound and text are set only when it is true.
                messageDialog.isVisible.set(isNextStageUnlocked)
                if(isNextStageUnlocked) {
                    SoundEffector.instance.play(R.raw.cheer2, 0.3F)
                    // The text needs the current stage to have a next stage whenever the unlock
                    // flag is true, because the !! on next throws otherwise.
                    messageDialog.message.set(context.getString(R.string.result_message_dialog_message,
                            useCase.result.course.stage.name, useCase.result.course.stage.next!!.name))
                }

            })
        }
    }


    fun getAnswers(): Observable<List<AnswerModel>> {
        return useCase.answers
    }

    fun getNextCourse(): Observable<CourseModel> {
        return useCase.tryNextCourseEvent
    }


    fun onQuestionListRowClick(answerModel: AnswerModel) {
        SoundEffector.instance.play(R.raw.button, 0.2F)

        answerDialog.isVisible.set(true)
        answerDialog.answer.set(answerModel.question.answer)
        answerDialog.description.set(answerModel.question.description)
    }

    /**
     * Hides both dialogs whichever one is showing, so one close button can serve either dialog.
     */
    fun onDialogCloseButtonClick() {
        answerDialog.isVisible.set(false)
        messageDialog.isVisible.set(false)
    }

    fun onRetryButtonClick() {
        SoundEffector.instance.play(R.raw.button, 0.2F)
        useCase.retryQuestion()
    }

    fun onNextButtonClick() {
        SoundEffector.instance.play(R.raw.button, 0.2F)
        useCase.tryNextCourse()
    }
}
