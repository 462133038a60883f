/*
 * Serializable pairing of a question with the answer the user gave.
 */
package info.velreto.common_sense.domain.model

import java.io.Serializable

/**
 * 回答情報を保持するオブジェクトです。
 */
class AnswerModel(val question: QuestionModel, val userAnswer: String) : Serializable {

    /**
     * Exact, case-sensitive string match against the stored answer, with no trimming.
     */
    val isCorrect: Boolean
        get() = this.userAnswer == this.question.answer

    companion object {
        private const val serialVersionUID = 2812849822541522447L
    }
}
