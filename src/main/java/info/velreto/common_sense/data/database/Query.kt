/*
 * Mutable builder that collects table, columns, filter, ordering and limit, with each setter
 * returning the same instance for chaining, then runs them as one SQLiteDatabase.query call in
 * toCursor.
 */
package info.velreto.common_sense.data.database

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import java.util.Locale

class Query {

    private var table: String? = null
    private var columns: Array<String>? = null
    private var selection: String? = null
    private var selectionArgs: Array<String>? = null
    private var orderBy: String? = null
    /**
     * Default direction when only orderBy(String) is called.
     */
    private var orderDirection = OrderDirection.DESC
    private var limit: Int? = null

    fun table(table: String): Query {
        this.table = table
        return this
    }

    fun columns(columns: Array<String>): Query {
        this.columns = columns
        return this
    }

    /**
     * The args fill the format placeholders of the template, such as a column name into "%s = ?";
     * values for each ? go through selectionArgs instead.
     */
    fun selection(selection: String, vararg args: Any): Query {
        this.selection = String.format(Locale.getDefault(), selection, *args)
        return this
    }

    fun selectionArgs(selectionArg: String): Query {
        this.selectionArgs = arrayOf(selectionArg)
        return this
    }

    fun selectionArgs(selectionArgs: Array<String>): Query {
        this.selectionArgs = selectionArgs
        return this
    }

    fun orderBy(orderBy: String): Query {
        this.orderBy = orderBy
        return this
    }

    fun orderBy(orderBy: String, orderDirection: OrderDirection): Query {
        this.orderBy(orderBy)
        this.orderDirection = orderDirection
        return this
    }

    fun limit(limit: Int?): Query {
        this.limit = limit
        return this
    }

    fun toCursor(database: SQLiteDatabase): Cursor {
        // Builds text such as "id ASC" from the column and the direction's text; a null limit is
        // passed as null, so no LIMIT is applied.
        val order = String.format(Locale.JAPANESE, "%s %s", this.orderBy, this.orderDirection.direction)
        return database.query(
                this.table, this.columns, this.selection, this.selectionArgs,
                null, null, order, this.limit?.toString()
        )
    }

}
