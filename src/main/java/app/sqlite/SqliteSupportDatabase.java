/*
 * Implements SupportDatabase over a plain SQLiteDatabase, passing transaction, lifecycle and exec
 * calls straight through. compileStatement wraps the result in SqliteStatementWrapper. Queries go
 * through rawQueryWithFactory with a CursorFactoryAdapter, so each query binds its own arguments
 * when the cursor is created. Transactions follow the usual Android order: begin,
 * setTransactionSuccessful, end. Without the middle call, endTransaction rolls back.
 */
package app.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import database.SupportDatabase;

import java.util.List;

public final class SqliteSupportDatabase implements SupportDatabase {
    public final SQLiteDatabase db;
    /**
     * Passed as the selection arguments to every query, because all binding is done by the query
     * through the cursor factory.
     */
    public static final String[] EMPTY_ARGS = new String[0];

    public SqliteSupportDatabase(SQLiteDatabase database) {
        this.db = database;
    }

    @Override
    public SupportSQLiteStatement compileStatement(String str) {
        return new SqliteStatementWrapper(db.compileStatement(str));
    }

    @Override
    public void beginTransaction() {
        db.beginTransaction();
    }

    @Override
    public void beginTransactionNonExclusive() {
        db.beginTransactionNonExclusive();
    }

    @Override
    public void endTransaction() {
        db.endTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    @Override
    public boolean inTransaction() {
        return db.inTransaction();
    }

    @Override
    public boolean isOpen() {
        return db.isOpen();
    }

    @Override
    public void close() {
        db.close();
    }

    @Override
    public boolean isWriteAheadLoggingEnabled() {
        return db.isWriteAheadLoggingEnabled();
    }

    public List<Pair<String, String>> getAttachedDbs() {
        return db.getAttachedDbs();
    }

    @Override
    public Cursor query(String str) {
        // A SimpleSQLiteQuery built from bare SQL has no arguments, so the SQL runs as written.
        return queryWithCallback(new SimpleSQLiteQuery(str));
    }

    @Override
    public Cursor queryWithCallback(SupportSQLiteQuery supportQuery) {
        // The null edit table means the cursor is not tied to a table for editing.
        return db.rawQueryWithFactory(new CursorFactoryAdapter(supportQuery), supportQuery.getSql(), EMPTY_ARGS, null);
    }

    @Override
    public void execSQL(String str) {
        db.execSQL(str);
    }

    public void insertPreference(Object[] objArr) {
        // The two array elements bind in order to the key and long_value parameters. A row that
        // conflicts on a unique constraint is replaced rather than causing an error.
        db.execSQL("INSERT OR REPLACE INTO `Preference` (`key`, `long_value`) VALUES (@key, @long_value)", objArr);
    }
}
