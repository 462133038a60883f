/*
 * Names the questions table and its columns.
 */
package info.velreto.common_sense.data.schema

/**
 * 問題のSchemaオブジェクト
 */
object QuestionSchema {
    val TABLE_NAME = "questions"
    val ID = "_id"
    val STAGE_ID = "stage_id"
    val COURSE_ID = "course_id"
    val QUESTION = "question"
    /**
     * Holds every choice in one string rather than one column per choice.
     */
    val CHOICES = "choices"
    val ANSWER = "answer"
    val DESCRIPTION = "description"
    val IMAGE_FILE_NAME = "image_file_name"
    val STATUS = "status"

    /**
     * All nine column names, ordered like the QuestionEntity constructor parameters.
     */
    val COLUMNS = arrayOf(ID, STAGE_ID, COURSE_ID, QUESTION, CHOICES, ANSWER, DESCRIPTION, IMAGE_FILE_NAME, STATUS)
}
