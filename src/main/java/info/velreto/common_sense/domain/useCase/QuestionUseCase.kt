/*
 * Runs one quiz session for a course: it steps through the course's questions, grades each answer,
 * stores correctness per question and finally publishes the accumulated result. Callers call
 * loadNextQuestion to emit a question on question, then answer, which emits the verdict on
 * answerEvent. Once the questions run out, loadNextQuestion emits the result on resultEvent
 * instead.
 */
package info.velreto.common_sense.domain.useCase

import info.velreto.common_sense.data.dataSource.QuestionDataSource
import info.velreto.common_sense.domain.model.AnswerModel
import info.velreto.common_sense.domain.model.CourseModel
import info.velreto.common_sense.domain.model.QuestionModel
import info.velreto.common_sense.domain.model.ResultModel
import info.velreto.common_sense.domain.translator.QuestionTranslator

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.Locale

class QuestionUseCase(val course:CourseModel){

    private val questionDataSource: QuestionDataSource = QuestionDataSource()

    /**
     * Index of the question the next loadNextQuestion call will emit, so it is already one past
     * the question being shown.
     */
    private var nextQuestionIndex = 0
    /**
     * Loaded from the data source on first access only.
     */
    private val questions: List<QuestionModel> by lazy {
        val entities = questionDataSource.findByCourseId(course.id)
        QuestionTranslator.translate(entities)
    }
    val question: BehaviorSubject<QuestionModel> = BehaviorSubject.create()
    val answerEvent: PublishSubject<Boolean> = PublishSubject.create()
    val resultEvent: PublishSubject<ResultModel> = PublishSubject.create()
    /**
     * Created once and shared by every answer, so scores and answers accumulate across the
     * session.
     */
    private val result: ResultModel by lazy {
        ResultModel(course, course.score, questions.size)
    }

    fun loadNextQuestion() {
        if (nextQuestionIndex >= questions.size) {
            // Each later call emits the same result object again.
            resultEvent.onNext(result)
            return
        }
        question.onNext(questions[nextQuestionIndex])
        nextQuestionIndex++
    }

    fun getCurrentAnswerNumberString(): String {
        // With 10 questions and nextQuestionIndex 3 this gives "4 / 10".
        return String.format(Locale.getDefault(), "%d / %d", nextQuestionIndex + 1, questions.size)
    }

    fun answer(userChoice: String) {
        val correct = checkAnswer(userChoice)
        answerEvent.onNext(correct)
    }

    private fun checkAnswer(userChoice: String): Boolean {
        // Needs loadNextQuestion to have emitted a question first; otherwise question.value!!
        // throws.
        val answer = addAnswer(userChoice)

        val correct = answer.isCorrect
        if (correct) {
            result.incrementScore()
            questionDataSource.saveCorrect(question.value!!.id)
        } else {
            questionDataSource.saveIncorrect(question.value!!.id)
        }

        return correct
    }

    private fun addAnswer(userChoice: String): AnswerModel {
        val answer = AnswerModel(question.value!!, userChoice)
        result.addAnswer(answer)
        return answer
    }
}
