/*
 * Names the courses table and its columns; COLUMNS holds all five, ordered like the CourseEntity
 * constructor.
 */
package info.velreto.common_sense.data.schema

/**
 * 科目のSchemaオブジェクト
 */
object CourseSchema {
    val TABLE_NAME = "courses"
    val ID = "_id"
    val STAGE_ID = "stage_id"
    val TITLE = "title"
    val SCORE = "score"
    val IS_LOCKED = "is_locked"

    val COLUMNS = arrayOf(ID, STAGE_ID, TITLE, SCORE, IS_LOCKED)
}
