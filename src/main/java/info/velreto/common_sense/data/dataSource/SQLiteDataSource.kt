/*
 * Maps rows of one SQLite table to entities of type T and writes entities back through the
 * subclass's toContentValues. Each read and write opens its own database from the helper and
 * closes it before returning. Subclasses implement find(query) by handing a cursor mapper to the
 * protected find, and findOne and findById read through that override.
 */
package info.velreto.common_sense.data.dataSource

import android.content.ContentValues
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import info.velreto.common_sense.data.database.DataBaseHelperInterface
import info.velreto.common_sense.data.database.Query

/**
 * データアクセスオブジェクト
 *
 * @param T 対象とするEntity
 */
abstract class SQLiteDataSource<T : Any>(private val helper: DataBaseHelperInterface, protected var tableName: String, protected var id: String, protected var columns: Array<String>) {

    /**
     * Sets table and columns on the caller's query object itself, then maps each cursor row
     * through callback in cursor order; use closes the database after the cursor.
     */
    protected fun find(query: Query, callback: (cursor: Cursor) -> T): List<T> {
        val list = mutableListOf<T>()
        helper.openDataBase().use { database ->
            query
                    .table(tableName)
                    .columns(columns)
            val cursor = query.toCursor(database)
            while (cursor.moveToNext()) {
                list.add(callback(cursor))
            }
            cursor.close()
        }
        return list
    }

    protected fun rawQuery(sql: String, selectionArgs: Array<String>, callback: (cursor: Cursor) -> T): List<T> {
        val list = mutableListOf<T>()
        val database = helper.openDataBase()
        val cursor = database.rawQuery(sql, selectionArgs)
        while (cursor.moveToNext()) {
            list.add(callback(cursor))
        }
        cursor.close()
        database.close()
        return list
    }

    /**
     * 単一取得メソッド
     * @param query Queryオブジェクト
     * @return データオブジェクト（存在しない場合はnull）
     */
    protected fun findOne(query: Query): T? {
        // This resolves to the subclass's find, so every matching row is read and only the first
        // is kept.
        val list = find(query)

        if (list.isNotEmpty()) {
            return list[0]
        }
        return null
    }

    fun findById(id: Int): T? {
        // Matches on the literal column _id, formatted into the selection as "_id = ?" with the id
        // bound as a string argument.
        return findOne(Query().selection("%s = ?", "_id").selectionArgs(id.toString()))
    }

    fun countAll(): Long {
        val database = helper.openDataBase()
        val count = DatabaseUtils.queryNumEntries(database, tableName)
        database.close()
        return count
    }

    /**
     * Entityに対応する ContentValues を返却する
     */
    abstract fun toContentValues(entity: T): ContentValues

    /**
     * データをDBに保存する（UPDATE)
     * @param entity Entityオブジェクト
     */
    protected fun save(entity: T) {
        val values = toContentValues(entity)
        // The row to update is chosen by the value under the id column key in the ContentValues;
        // if toContentValues omits that key, the !! throws before any update runs.
        helper.openDataBase().use { database ->
            database.update(tableName, values, "$id = ?", arrayOf(values.getAsInteger(id)!!.toString()))
        }
    }

    /**
     * データをDBに保存する（INSERT)
     * @param entity Entityオブジェクト
     */
    protected fun insert(entity: T) {
        val values = toContentValues(entity)
        helper.openDataBase().use { database ->
            database.insert(tableName, "", values)
        }
    }

    protected interface FindCallback<T> {
        fun call(cursor: Cursor): T
    }

    abstract fun find(query: Query): List<T>
}

/**
 * Runs block and closes the database exactly once: on an exception it closes at once, drops any
 * error from close and rethrows the original, and the closed flag keeps finally from closing a
 * second time.
 */
inline fun <T : SQLiteDatabase, R> T.use(block: (T) -> R): R {
    var closed = false
    try {
        return block(this)
    } catch (e: Exception) {
        closed = true
        try {
            close()
        } catch (closeException: Exception) {
            // close時の例外は無視し、元の例外を優先する
        }
        throw e
    } finally {
        if (!closed) {
            close()
        }
    }
}
