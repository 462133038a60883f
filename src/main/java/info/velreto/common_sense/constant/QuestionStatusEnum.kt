/*
 * Maps the stored integer codes 0, 1 and 2 to question states.
 */
package info.velreto.common_sense.constant

import info.velreto.common_sense.exception.EnumInvalidException

enum class QuestionStatusEnum (
        val value: Int
) {
    UNANSERED(0),
    CORRECT(1),
    INCORRECT(2);

    companion object {
        /**
         * Any other code, for example 3, throws EnumInvalidException instead of returning a
         * default.
         */
        fun of(value: Int): QuestionStatusEnum {
            when (value) {
                0 -> return UNANSERED
                1 -> return CORRECT
                2 -> return INCORRECT
            }
            throw EnumInvalidException()
        }
    }
}
