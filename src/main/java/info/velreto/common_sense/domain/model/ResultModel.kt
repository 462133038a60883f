/*
 * Collects a course run's score and answers next to the previous best score.
 */
package info.velreto.common_sense.domain.model

import java.io.Serializable
import java.util.ArrayList

/**
 * 結果を保持するオブジェクトです。
 */
class ResultModel(val course: CourseModel, val preBestScore: Int, private val questionsSize: Int) : Serializable {

    var score: Int = 0
    var answers: MutableList<AnswerModel> = ArrayList()

    fun incrementScore() {
        // Integer division, so with 3 questions each correct answer adds 33 and a full run totals
        // 99.
        this.score += 100 / this.questionsSize
    }

    fun addAnswer(answer: AnswerModel) {
        this.answers.add(answer)
    }
}
