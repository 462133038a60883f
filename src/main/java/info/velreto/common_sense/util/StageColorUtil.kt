/*
 * Maps each of the five stages to its colour or drawable resource ID for the top screen, the list
 * rows, the next-question button and the result header. Every when is an exhaustive expression
 * with no else branch, so a new StageEnum constant will not compile until each function gets a
 * branch for it.
 */
package info.velreto.common_sense.util

import info.velreto.common_sense.R
import info.velreto.common_sense.constant.StageEnum
import info.velreto.common_sense.constant.StageEnum.*

object StageColorUtil {

    fun getMainColor(stage: StageEnum) = when (stage) {
        STAGE1 -> R.color.stage1_main
        STAGE2 -> R.color.stage2_main
        STAGE3 -> R.color.stage3_main
        STAGE4 -> R.color.stage4_main
        STAGE5 -> R.color.stage5_main
    }

    // Returns drawable IDs, unlike the colour IDs returned by the two functions below.
    fun getTopStartButtonResource(stage: StageEnum) = when (stage) {
        STAGE1 -> R.drawable.top_start_button1
        STAGE2 -> R.drawable.top_start_button2
        STAGE3 -> R.drawable.top_start_button3
        STAGE4 -> R.drawable.top_start_button4
        STAGE5 -> R.drawable.top_start_button5
    }

    // Returns a colour ID, not a drawable, for the start button's off state.
    fun getTopStartButtonBackgroundOffColor(stage: StageEnum) = when (stage) {
        STAGE1 -> R.color.top_start_button1_background_off
        STAGE2 -> R.color.top_start_button2_background_off
        STAGE3 -> R.color.top_start_button3_background_off
        STAGE4 -> R.color.top_start_button4_background_off
        STAGE5 -> R.color.top_start_button5_background_off
    }

    fun getTopStartButtonBackgroundDisabledColor(stage: StageEnum) = when (stage) {
        STAGE1 -> R.color.top_start_button1_background_disabled
        STAGE2 -> R.color.top_start_button2_background_disabled
        STAGE3 -> R.color.top_start_button3_background_disabled
        STAGE4 -> R.color.top_start_button4_background_disabled
        STAGE5 -> R.color.top_start_button5_background_disabled
    }

    // Returns the drawable for a locked list row, chosen per stage.
    fun getListLockedRowBackgroundResource(stage: StageEnum) = when (stage) {
        STAGE1 -> R.drawable.list_row_lock1
        STAGE2 -> R.drawable.list_row_lock2
        STAGE3 -> R.drawable.list_row_lock3
        STAGE4 -> R.drawable.list_row_lock4
        STAGE5 -> R.drawable.list_row_lock5
    }

    fun getNextQuestionButtonBackgroundResource(stage: StageEnum) = when(stage) {
        STAGE1 -> R.drawable.next_button1
        STAGE2 -> R.drawable.next_button2
        STAGE3 -> R.drawable.next_button3
        STAGE4 -> R.drawable.next_button4
        STAGE5 -> R.drawable.next_button5
    }

    // Returns the same colour IDs as getMainColor for every stage, so the result header always
    // matches the stage's main colour.
    fun getResultHeaderBacground(stage: StageEnum) = when(stage) {
        STAGE1 -> R.color.stage1_main
        STAGE2 -> R.color.stage2_main
        STAGE3 -> R.color.stage3_main
        STAGE4 -> R.color.stage4_main
        STAGE5 -> R.color.stage5_main
    }
}
