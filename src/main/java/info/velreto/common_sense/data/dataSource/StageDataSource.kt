/*
 * Reads stage rows into StageEntity by column position, stores the locked flag as 1 or 0, and
 * changes lock state by reading entities and writing them back through the base class's save.
 */
package info.velreto.common_sense.data.dataSource

import android.content.ContentValues

import info.velreto.common_sense.App
import info.velreto.common_sense.data.database.OrderDirection
import info.velreto.common_sense.data.database.Query
import info.velreto.common_sense.data.entity.StageEntity
import info.velreto.common_sense.data.schema.StageSchema

/**
 * The helper comes from App.instance; the !! throws at construction if either is null.
 */
class StageDataSource : SQLiteDataSource<StageEntity>(App.instance?.dataBaseHelper!!, StageSchema.TABLE_NAME, StageSchema.ID, StageSchema.COLUMNS) {
    override fun find(query: Query): List<StageEntity> {
        // Indices 0 to 3 follow StageSchema.COLUMNS, which this mapping assumes is id, title,
        // image file name, locked flag; any locked value other than 1 reads as unlocked.
        return find(query) { cursor ->
            val id: Int = cursor.getInt(0)
            val title = cursor.getString(1)
            val imageFileName = cursor.getString(2)
            val isLocked = cursor.getInt(3) == 1

            StageEntity(id, title, imageFileName, isLocked)
        }
    }

    fun findAll(): List<StageEntity> {
        return find(Query().orderBy(StageSchema.ID, OrderDirection.ASC))
    }

    fun findLastUnlocked(): StageEntity {
        // Returns the unlocked stage with the highest id; the !! throws if every stage is locked
        // or the table is empty.
        return findOne(Query()
                .selection("%s = ?", StageSchema.IS_LOCKED)
                .selectionArgs(0.toString())
                .orderBy(StageSchema.ID, OrderDirection.DESC))!!
    }

    override fun toContentValues(entity: StageEntity): ContentValues {
        val values = ContentValues()
        values.put(StageSchema.ID, entity.id)
        values.put(StageSchema.TITLE, entity.title)
        values.put(StageSchema.IMAGE_FILE_NAME, entity.imageFileName)
        values.put(StageSchema.IS_LOCKED, if (entity.isLocked) 1 else 0)
        return values
    }

    fun unlock(id: Int) {
        // An id with no matching row leaves the table unchanged.
        val entity = findById(id)
        entity?.let {
            it.isLocked = false
            save(it)
        }

    }

    fun unlockAll() {
        for (entity in findAll()) {
            entity.isLocked = false
            save(entity)
        }
    }

    fun migrate() {
        // For example, a table with 4 rows gets stage 5 added as locked, while 5 or more rows
        // leave it unchanged.
        if (countAll() < 5) {
            insert(StageEntity(5, "ステージ5", "q_comishoner", true))
        }
    }
}
