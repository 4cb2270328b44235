/*
 * Supplies cursors to SQLiteDatabase queries by delegating to one of two static
 * FrameworkSQLiteDatabase helpers. The kind decides which helper runs and how the untyped delegate
 * is cast.
 */
package framework.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import kotlin.jvm.functions.Function4;

public final class FrameworkCursorFactory implements SQLiteDatabase.CursorFactory {
    /**
     * Only 0 selects the SupportSQLiteQuery path. Every other value casts the delegate to
     * Function4, so a query object stored with a non-zero kind throws ClassCastException on the
     * first cursor request.
     */
    public final int kind;
    // a SupportSQLiteQuery for kind 0, otherwise a Function4
    public final Object delegate;

    public FrameworkCursorFactory(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        int kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0:
                return FrameworkSQLiteDatabase.a((SupportSQLiteQuery) delegate, database, driver, editTable, query);
            default:
                return FrameworkSQLiteDatabase.b((Function4) delegate, database, driver, editTable, query);
        }
    }
}
