/*
 * Serializable question for the domain layer, holding its choices as a list and resolving its
 * image to a drawable resource at runtime.
 */
package info.velreto.common_sense.domain.model

import android.content.Context

import info.velreto.common_sense.constant.QuestionStatusEnum
import info.velreto.common_sense.constant.StageEnum
import info.velreto.common_sense.util.shuffle

import java.io.Serializable

class QuestionModel(var id: Int, var stage: StageEnum, var question: String, var choices: List<String>, var answer: String, var description: String, var imageFileName: String, var status: QuestionStatusEnum) : Serializable {

    /**
     * Calls shuffle on every access rather than caching, so hold the result to keep one order.
     */
    val shuffledChoices: List<String>
        get() {
            return this.choices.shuffle()
        }

    fun getImageResourceId(context: Context): Int {
        // An empty name yields 0, the same value getIdentifier returns when no drawable has that
        // name.
        if (this.imageFileName.isEmpty()) {
            return 0
        }
        return context.resources.getIdentifier(this.imageFileName, "drawable", context.packageName)
    }

    companion object {
        private const val serialVersionUID = 2812849822541522447L
    }
}
