package app.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Lets a SupportSQLiteQuery bind its arguments to the SQLiteQuery that SQLiteDatabase compiles, then
 * returns a plain SQLiteCursor over it.
 */
public final class CursorFactoryAdapter implements SQLiteDatabase.CursorFactory {
	public final SupportSQLiteQuery callback;

	public CursorFactoryAdapter(SupportSQLiteQuery supportQuery) {
		this.callback = supportQuery;
	}

	@Override
	public Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver cursorDriver, String str, SQLiteQuery sqliteQuery) {
		// Binds the query's arguments to the program before the cursor is created.
		this.callback.bindTo(new SqliteProgramWrapper(sqliteQuery));
		return new SQLiteCursor(cursorDriver, str, sqliteQuery);
	}
}
