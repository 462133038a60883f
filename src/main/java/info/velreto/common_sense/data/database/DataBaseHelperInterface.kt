/*
 * Supplies the SQLiteDatabase that data sources open for each operation and close themselves.
 */
package info.velreto.common_sense.data.database

import android.database.SQLException
import android.database.sqlite.SQLiteDatabase

interface DataBaseHelperInterface {
    @Throws(SQLException::class)
    fun openDataBase(): SQLiteDatabase
}
