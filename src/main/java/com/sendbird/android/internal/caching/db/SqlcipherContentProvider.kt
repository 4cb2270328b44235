/*
 * Base for table-specific stores that share one writer and one reader SQLCipher handle. Subclasses
 * name their table and convert between entities and rows. This class supplies counting, deleting,
 * inserting, querying, updating and upserting on whatever table name is passed in, with reads
 * going through reader and writes through writer. The companion holds SQL fragments and a helper
 * that renders a list as a parenthesized, double-quoted value list for IN clauses.
 */
package com.sendbird.android.internal.caching.db

import android.content.ContentValues
import android.database.Cursor
import net.zetetic.database.sqlcipher.SQLiteDatabase

internal abstract class SqlcipherContentProvider<T>(val writer: SQLiteDatabase, val reader: SQLiteDatabase) {

    /**
     * The helper methods below take their own tableName argument, which hides this property inside
     * them.
     */
    abstract val tableName: String

    abstract fun toContentValues(content: T): ContentValues

    abstract fun cursorToEntity(cursor: Cursor): T?

    fun count(tableName: String, selection: String?, selectionArgs: Array<String>?): Int {
        // selection is placed into the SQL text directly, with selectionArgs bound to its ?
        // placeholders. When selection is null the args are ignored and the whole table is
        // counted.
        val cursor: Cursor?
        if (selection == null) {
            cursor = reader.rawQuery("SELECT COUNT(*) FROM $tableName", null)
        } else {
            cursor = reader.rawQuery("SELECT COUNT(*) FROM $tableName WHERE $selection", selectionArgs)
        }
        // use closes the cursor on every path; an empty result or a null cursor yields 0.
        cursor?.use { if (cursor.moveToFirst()) return cursor.getInt(0) else return 0 }
        return 0
    }

    fun delete(tableName: String, selection: String?, selectionArgs: Array<String>?): Int {
        // Returns the number of rows removed; a null selection deletes every row.
        return writer.delete(tableName, selection, selectionArgs)
    }

    fun insert(tableName: String, values: ContentValues?): Long {
        // Returns -1 on failure instead of throwing, unlike insertOrThrow below.
        return writer.insert(tableName, null, values)
    }

    fun insertOrThrow(tableName: String, values: ContentValues?): Long {
        return writer.insertOrThrow(tableName, null, values)
    }

    fun query(
        tableName: String,
        columns: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        groupBy: String?,
        having: String?,
        orderBy: String?,
        limit: String?
    ): Cursor? {
        return reader.query(
            tableName,
            columns,
            selection,
            selectionArgs,
            groupBy,
            having,
            orderBy,
            limit
        )
    }

    /**
     * The shorter overloads pass null for groupBy and having.
     */
    fun query(
        tableName: String,
        columns: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        return reader.query(tableName, columns, selection, selectionArgs, null, null, sortOrder)
    }

    fun query(
        tableName: String,
        columns: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?,
        limit: String?
    ): Cursor? {
        return reader.query(tableName, columns, selection, selectionArgs, null, null, sortOrder, limit)
    }

    fun update(
        tableName: String,
        values: ContentValues,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        // With CONFLICT_IGNORE, a row whose update would break a constraint is left as it was and
        // no exception is raised.
        return writer.updateWithOnConflict(
            tableName,
            values,
            selection,
            selectionArgs,
            SQLiteDatabase.CONFLICT_IGNORE
        )
    }

    fun upsert(tableName: String, values: ContentValues): Long {
        // REPLACE deletes any row clashing on a unique key and inserts the new one, so columns
        // missing from values take their defaults instead of keeping the old ones.
        return writer.insertWithOnConflict(
            tableName,
            null,
            values,
            SQLiteDatabase.CONFLICT_REPLACE
        )
    }

    companion object {
        const val ASC = "ASC"
        const val DESC = "DESC"

        /**
         * Padded with spaces so they can be appended directly between two conditions.
         */
        const val _AND_ = " AND "
        const val _IN_ = " IN "
        const val _OR_ = " OR "

        /**
         * For listOf("a", 1) this gives ("a","1"), and a value a"b becomes "a""b". An empty list
         * gives ().
         */
        @JvmStatic
        fun toQueryString(args: List<*>): String {
            // Embedded double quotes are doubled so a value cannot end the quoted literal
            return args.joinToString(",", "(", ")") {
                "\"" + it.toString().replace("\"", "\"\"") + "\""
            }
        }
    }
}
