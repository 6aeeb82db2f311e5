/*
 * Database operations as an interface. Callers compile statements, run queries and wrap writes in
 * transactions, which by SQLite convention begin, are marked successful, then end. Ending without
 * the mark rolls the writes back.
 */
package database;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The database calls the app's SQLite wrapper forwards: statements, transactions, queries and
 * plain SQL.
 */
public interface SupportDatabase {
    SupportSQLiteStatement compileStatement(String sql);

    void beginTransaction();

    void beginTransactionNonExclusive();

    void endTransaction();

    void setTransactionSuccessful();

    boolean inTransaction();

    boolean isOpen();

    void close();

    boolean isWriteAheadLoggingEnabled();

    Cursor query(String sql);

    Cursor queryWithCallback(SupportSQLiteQuery query);

    void execSQL(String sql);
}
