/*
 * Binds SQL NULL at every given position in order. An empty index list leaves the statement
 * unchanged, and a repeated index is bound again.
 */
package binders;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * R8 outline helper: binds NULL to each of the given statement positions.
 */
public final class StatementBinder {
    private StatementBinder() {
    }

    public static void bindNulls(SupportSQLiteStatement statement, int... indexes) {
        for (int index : indexes) {
            statement.bindNull(index);
        }
    }
}
