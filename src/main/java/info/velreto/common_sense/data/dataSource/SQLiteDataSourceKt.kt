@file:JvmName("SQLiteDataSourceKt")

package info.velreto.common_sense.data.dataSource

import android.database.sqlite.SQLiteDatabase

/**
 * Closes the database exactly once, whether block returns or throws. An exception from close is
 * dropped so that the block's own exception is the one rethrown.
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
