/*
 * Names the stages table and its columns; COLUMNS holds all four, ordered like the StageEntity
 * constructor.
 */
package info.velreto.common_sense.data.schema

/**
 * ステージのSchemaオブジェクト
 */
object StageSchema {
    val TABLE_NAME = "stages"
    val ID = "_id"
    val TITLE = "title"
    val IMAGE_FILE_NAME = "image_file_name"
    val IS_LOCKED = "is_locked"

    val COLUMNS = arrayOf(ID, TITLE, IMAGE_FILE_NAME, IS_LOCKED)
}
