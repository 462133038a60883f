package info.velreto.common_sense.data

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import info.velreto.common_sense.data.database.DataBaseHelperInterface

/**
 * The app's one database. On first creation the seed in assets builds the tables and fills them;
 * later additions come from the data sources' migrate().
 */
class DataBaseHelper(private val context: Context) : SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION), DataBaseHelperInterface {

    /**
     * The helper reopens a database that a data source closed after its last operation.
     */
    override fun openDataBase(): SQLiteDatabase {
        return writableDatabase
    }

    override fun onCreate(db: SQLiteDatabase) {
        // The seed holds one statement after another, each ending with ";" at the end of a line.
        val seed = context.assets.open(SEED_FILE).bufferedReader().use { it.readText() }
        seed.split(";\n").filter { it.isNotBlank() }.forEach { db.execSQL(it) }
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    companion object {
        private const val DB_NAME = "common_sense.db"
        private const val DB_VERSION = 1
        private const val SEED_FILE = "seed.sql"
    }
}
