/*
 * Binds SQL NULL to four parameter positions of one statement, first to fourth in the given order,
 * using SQLite's one-based indexes.
 */
package b3;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Outlined statement helper: binds NULL to four placeholders at once.
 */
public final class q_2 {
    public static void b(SupportSQLiteStatement statement, int first, int second, int third, int fourth) {
        statement.bindNull(first);
        statement.bindNull(second);
        statement.bindNull(third);
        statement.bindNull(fourth);
    }
}
