/*
 * Holds the string constants used as keys for stage id, course, result flag and result.
 */
package info.velreto.common_sense.constant

object IntentConst {
    val KEY_STAGE_ID = "stage_id"
    val KEY_COURSE = "course"
    val KEY_IS_FROM_RESULT_ACTIVITY = "is_from_result_activity"
    val KEY_RESULT = "result"
}
