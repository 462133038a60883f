/*
 * Database row for a question whose choices are stored as one comma-separated string and split on
 * demand.
 */
package info.velreto.common_sense.data.entity

import android.text.TextUtils

import info.velreto.common_sense.constant.QuestionStatusEnum
import info.velreto.common_sense.constant.StageEnum

/**
 * 問題のEntityオブジェクト
 */
class QuestionEntity(var id: Int, var stage: StageEnum, var courseId: Int, var question: String, var choicesString: String, var answer: String, var description: String, var imageFileName: String, var status: QuestionStatusEnum) {

    /**
     * Recomputed on each access, so edits to choicesString show up at once.
     */
    val choices: List<String>
        get() {
            return separate(this.choicesString)
        }

    private fun separate(string: String): List<String> {
        val list = ArrayList<String>()
        for (s in string.split(",")) {
            // Drops empty pieces, so "a,,b," yields [a, b]; spaces are kept.
            if (!TextUtils.isEmpty(s)) {
                list.add(s)
            }
        }
        return list
    }
}
