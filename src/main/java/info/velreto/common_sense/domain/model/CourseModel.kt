/*
 * Serializable, read-only course value with the same fields as CourseEntity; shares its
 * serialVersionUID with AnswerModel and QuestionModel.
 */
package info.velreto.common_sense.domain.model

import info.velreto.common_sense.constant.StageEnum

import java.io.Serializable

class CourseModel(val id: Int, val stage: StageEnum, val title: String, val score: Int, val isLocked: Boolean) : Serializable {

    companion object {
        private const val serialVersionUID = 2812849822541522447L
    }
}
