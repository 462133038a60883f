/*
 * Maps the integer codes 1 to 5 to stages, and gives each stage its successor.
 */
package info.velreto.common_sense.constant

import info.velreto.common_sense.exception.EnumInvalidException

enum class StageEnum(
    val value: Int
) {
    STAGE1(1),
    STAGE2(2),
    STAGE3(3),
    STAGE4(4),
    STAGE5(5);

    /**
     * STAGE5 is the last stage, so its next is null.
     */
    val next: StageEnum?
        get() = when (this) {
            STAGE1 -> STAGE2
            STAGE2 -> STAGE3
            STAGE3 -> STAGE4
            STAGE4 -> STAGE5
            else -> null
        }

    companion object {
        /**
         * A null value or one outside 1–5 throws EnumInvalidException.
         */
        fun of(value: Int?): StageEnum {
            when (value) {
                1 -> return STAGE1
                2 -> return STAGE2
                3 -> return STAGE3
                4 -> return STAGE4
                5 -> return STAGE5
            }
            throw EnumInvalidException()
        }
    }
}
