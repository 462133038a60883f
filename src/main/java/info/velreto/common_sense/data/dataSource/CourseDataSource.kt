/*
 * Reads and writes course rows through SQLiteDataSource. It maps cursor columns by position into
 * CourseEntity and maps entities back into ContentValues. A negative score marks a course with no
 * recorded result, which is how migrate inserts new rows. The stage queries filter by stage id and
 * return rows in ascending id order. saveBestScore and unlock each load a row by id, change it and
 * save it back.
 */
package info.velreto.common_sense.data.dataSource

import android.content.ContentValues

import info.velreto.common_sense.App
import info.velreto.common_sense.constant.StageEnum
import info.velreto.common_sense.data.database.OrderDirection
import info.velreto.common_sense.data.database.Query
import info.velreto.common_sense.data.entity.CourseEntity
import info.velreto.common_sense.data.schema.CourseSchema

/**
 * Construction fails with a NullPointerException if App has not been created or has no database
 * helper.
 */
class CourseDataSource : SQLiteDataSource<CourseEntity>(
    App.instance?.dataBaseHelper!!,
    CourseSchema.TABLE_NAME,
    CourseSchema.ID,
    CourseSchema.COLUMNS
) {
    override fun find(query: Query): List<CourseEntity> {
        return find(query) { cursor ->
            val id = cursor.getInt(0)
            val stage = StageEnum.of(cursor.getInt(1))
            val title = cursor.getString(2)
            val score = cursor.getInt(3)
            // Only a stored 1 reads as locked. Any other value reads as unlocked.
            val isLocked = cursor.getInt(4) == 1
            CourseEntity(
                id,
                stage,
                title,
                score,
                isLocked
            )
        }
    }

    fun findByStage(stage: StageEnum): List<CourseEntity> {
        val query = Query()
            .selection("%s = ?", CourseSchema.STAGE_ID)
            .selectionArgs(stage.value.toString())
            .orderBy(CourseSchema.ID, OrderDirection.ASC)
        return find(query)
    }

    /**
     * A score below zero means no result has been saved yet. New rows are inserted with -1.
     */
    fun findUnanswerdByStage(stage: StageEnum): List<CourseEntity> {
        val query = Query()
            .selection("%s = ? AND %s < 0", CourseSchema.STAGE_ID, CourseSchema.SCORE)
            .selectionArgs(stage.value.toString())
            .orderBy(CourseSchema.ID, OrderDirection.ASC)
        return find(query)
    }

    fun findFirstUnanswerdByStage(stage: StageEnum): CourseEntity? {
        val query = Query()
            .selection("%s = ? AND %s < 0", CourseSchema.STAGE_ID, CourseSchema.SCORE)
            .selectionArgs(stage.value.toString())
            .orderBy(CourseSchema.ID, OrderDirection.ASC)
        return findOne(query)
    }

    /**
     * The next course is the row whose id is courseId + 1 within the same stage. For example,
     * stage 5 with course 44 looks for id 45, finds none and returns null.
     */
    fun findNextCourse(stage: StageEnum, courseId: Int): CourseEntity? {
        val query = Query()
            .selection("%s = ? AND %s = ?", CourseSchema.STAGE_ID, CourseSchema.ID)
            .selectionArgs(arrayOf(stage.value.toString(), (courseId + 1).toString()))
        return findOne(query)
    }

    override fun toContentValues(entity: CourseEntity): ContentValues {
        val values = ContentValues()
        values.put(CourseSchema.ID, entity.id)
        values.put(CourseSchema.STAGE_ID, entity.stage.value)
        values.put(CourseSchema.TITLE, entity.title)
        values.put(CourseSchema.SCORE, entity.score)
        values.put(CourseSchema.IS_LOCKED, if (entity.isLocked) 1 else 0)
        return values
    }

    /**
     * Only a higher score is written. With 7 stored, a new score of 5 leaves the row unchanged. An
     * unknown id does nothing.
     */
    fun saveBestScore(id: Int, newScore: Int) {
        val entity = findById(id) ?: return
        if (entity.score < newScore) {
            entity.score = newScore
            save(entity)
        }
    }

    /**
     * An unknown id is ignored.
     */
    fun unlock(id: Int) {
        val entity = findById(id) ?: return
        entity.isLocked = false
        save(entity)
    }

    /*******************************************************************
     * DB migration
     */
    fun migrate() {
        // If the table holds fewer than 41 rows, the four stage-5 courses with ids 41–44 are
        // inserted.
        if (countAll() < 41) {
            insert(
                CourseEntity(
                    41,
                    StageEnum.STAGE5,
                    "ステージ5-1",
                    -1,
                    false
                )
            )
            insert(
                CourseEntity(
                    42,
                    StageEnum.STAGE5,
                    "ステージ5-2",
                    -1,
                    false
                )
            )
            insert(
                CourseEntity(
                    43,
                    StageEnum.STAGE5,
                    "ステージ5-3",
                    -1,
                    false
                )
            )
            // Course 44 starts locked, while 41–43 start unlocked.
            insert(
                CourseEntity(
                    44,
                    StageEnum.STAGE5,
                    "ステージ5-4",
                    -1,
                    true
                )
            )
        }
    }
}
