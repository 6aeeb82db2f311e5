/*
 * Adapts an Android SQLiteProgram to SupportSQLiteProgram by passing every bind, clear and close
 * call straight to the wrapped program. CursorFactoryAdapter wraps each compiled query in this
 * class so that a SupportSQLiteQuery can bind its own arguments. SqliteStatementWrapper builds on
 * it for executable statements.
 */
package app.sqlite;

import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.SupportSQLiteProgram;

public class SqliteProgramWrapper implements SupportSQLiteProgram {
	public final SQLiteProgram program;

	public SqliteProgramWrapper(SQLiteProgram sqliteProgram) {
		this.program = sqliteProgram;
	}

	/**
	 * Indices are passed unchanged and are 1-based, as in SQLite.
	 */
	@Override
	public void bindBlob(int i, byte[] bArr) {
		this.program.bindBlob(i, bArr);
	}

	@Override
	public void bindDouble(int i, double d) {
		this.program.bindDouble(i, d);
	}

	@Override
	public void bindLong(int i, long j) {
		this.program.bindLong(i, j);
	}

	@Override
	public void bindNull(int i) {
		this.program.bindNull(i);
	}

	@Override
	public void bindString(int i, String str) {
		this.program.bindString(i, str);
	}

	@Override
	public void clearBindings() {
		// Clears every bound parameter, so the program can be bound again before reuse.
		this.program.clearBindings();
	}

	@Override
	public void close() {
		this.program.close();
	}
}
