package app.sqlite;

import android.database.sqlite.SQLiteProgram;

import database.SupportProgram;

public class SqliteProgramWrapper implements SupportProgram {
	public final SQLiteProgram program;

	public SqliteProgramWrapper(SQLiteProgram sqliteProgram) {
		this.program = sqliteProgram;
	}

	/**
	 * bindBlob and bindDouble take the value first and the index second, so both are swapped when
	 * forwarding. Indices are passed unchanged and are 1-based, as in SQLite.
	 */
	@Override
	public void bindBlob(byte[] bArr, int i) {
		this.program.bindBlob(i, bArr);
	}

	@Override
	public void bindDouble(double d, int i) {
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
	public void close() {
		this.program.close();
	}
}
