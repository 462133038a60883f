/*
 * Drives the quiz screen through data-binding fields. Each question from the use case fills the
 * card and up to four choice buttons, and preloads the answer dialog while keeping it hidden. Each
 * answer event plays a sound and reveals the dialog. Choice and next clicks go back to the use
 * case, so every question follows a load, answer, next cycle in which the use case emits the
 * events these handlers react to.
 */
package info.velreto.common_sense.presentation.presenter

import android.content.Context
import android.view.View
import android.widget.Button

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import info.velreto.common_sense.R
import info.velreto.common_sense.domain.model.QuestionModel
import info.velreto.common_sense.domain.model.ResultModel
import info.velreto.common_sense.domain.useCase.QuestionUseCase
import info.velreto.common_sense.presentation.sound.SoundEffector

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class QuestionPresenter(private val context: Context, private val useCase: QuestionUseCase) {

    var questionCard: QuestionCard = QuestionCard()
    var answerDialog: AnswerDialog = AnswerDialog()
    /**
     * There are four buttons, so a question with more choices shows only the first four.
     */
    var choiceButtons: List<ChoiceButton> = listOf(ChoiceButton(), ChoiceButton(), ChoiceButton(), ChoiceButton())

    /**
     * Emits each time the answer dialog is revealed so the view can scroll its content back to the
     * top.
     */
    val answerDialogScrollTopEvent: PublishSubject<Boolean> = PublishSubject.create<Boolean>()

    val result: Observable<ResultModel>
        get() = useCase.resultEvent

    init {
        // The two answer sounds are prepared once here, before the answer handler below can play
        // them.
        SoundEffector.instance.prepare(context, R.raw.decision5)
        SoundEffector.instance.prepare(context, R.raw.incorrect2)

        // Both streams are subscribed before loadNextQuestion() at the end of init, so the first
        // question reaches these handlers.
        useCase.answerEvent.subscribe { isCorrect ->
            if (isCorrect) {
                SoundEffector.instance.play(R.raw.decision5)
            } else {
                SoundEffector.instance.play(R.raw.incorrect2, 0.4f)
            }
            // The correct or wrong state is set before the dialog is unhidden, so it appears
            // already showing the right result.
            answerDialog.isCorrect.set(isCorrect)
            answerDialog.isHidden.set(false)
            answerDialogScrollTopEvent.onNext(true)
        }

        useCase.question.subscribe { question: QuestionModel ->
            questionCard.questionIndex.set(useCase.getCurrentAnswerNumberString())
            questionCard.question.set(question.question)
            questionCard.imageResourceId.set(question.getImageResourceId(context))

            val choices = question.shuffledChoices
            for (i in choiceButtons.indices) {
                // With three choices, buttons 0 to 2 show them and button 3 is hidden.
                if (i < choices.size) {
                    choiceButtons[i].isHidden.set(false)
                    choiceButtons[i].text.set(choices[i])

                } else {
                    choiceButtons[i].isHidden.set(true)
                }
            }

            answerDialog.answer.set(question.answer)
            answerDialog.description.set(question.description)
            // The answer and description are filled in now but stay hidden until the answer event
            // reveals them.
            answerDialog.isHidden.set(true)
        }

        useCase.loadNextQuestion()
    }

    fun onChoiceButtonClick(view: View) {
        SoundEffector.instance.play(R.raw.cursor1, 0.2f)
        // The answer is identified by the button's displayed text, not by its position among the
        // buttons.
        useCase.answer("${(view as Button).text}")
    }

    fun onNextButtonClick() {
        // The next question emission re-hides the dialog and refills the card and buttons through
        // the question handler.
        useCase.loadNextQuestion()
    }

    inner class QuestionCard {
        var questionIndex: ObservableField<String> = ObservableField("")
        var question: ObservableField<String> = ObservableField("")
        /**
         * Stays 0 until the first question sets it.
         */
        var imageResourceId: ObservableInt = ObservableInt(0)
    }

    inner class ChoiceButton {
        var isHidden: ObservableBoolean = ObservableBoolean(true)
        var text: ObservableField<String> = ObservableField("")
    }

    inner class AnswerDialog {
        var isHidden: ObservableBoolean = ObservableBoolean(true)
        var isCorrect: ObservableBoolean = ObservableBoolean(true)
        var answer: ObservableField<String> = ObservableField("")
        var description: ObservableField<String> = ObservableField("")
    }
}
