/*
 * Extends the program wrapper so that one object both binds arguments and runs the compiled
 * statement. The same statement is also kept as an SQLiteStatement because the inherited field is
 * typed only as SQLiteProgram.
 */
package app.sqlite;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class SqliteStatementWrapper extends SqliteProgramWrapper implements SupportSQLiteStatement {
	public final SQLiteStatement statement;

	public SqliteStatementWrapper(SQLiteStatement sqliteStatement) {
		super(sqliteStatement);
		this.statement = sqliteStatement;
	}

	@Override
	public void execute() {
		this.statement.execute();
	}

	@Override
	public long simpleQueryForLong() {
		return this.statement.simpleQueryForLong();
	}

	@Override
	public String simpleQueryForString() {
		return this.statement.simpleQueryForString();
	}

	@Override
	public int executeUpdateDelete() {
		// Returns the number of rows changed, as reported by SQLiteStatement.
		return this.statement.executeUpdateDelete();
	}

	@Override
	public long executeInsert() {
		// Returns the new row ID, or -1 if SQLite reports that the insert failed.
		return this.statement.executeInsert();
	}
}
