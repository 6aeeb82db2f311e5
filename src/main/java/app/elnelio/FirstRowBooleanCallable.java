package app.elnelio;

import android.database.Cursor;

import java.util.concurrent.Callable;

/**
 * Reads the first column of the first row as a boolean.
 */
public final class FirstRowBooleanCallable implements Callable<Boolean> {
    public final a2.u_2 $query;
    public final UserConnectionDao_Impl this$0;

    public FirstRowBooleanCallable(UserConnectionDao_Impl daoImpl, a2.u_2 query) {
        this.this$0 = daoImpl;
        this.$query = query;
    }

    @Override
    public Boolean call() throws Exception {
        Integer value;
        Cursor query = d2.c_2.b(this.this$0.database, this.$query, false);
        try {
            if (!query.moveToFirst()) {
                // No rows and a null value both give null, so callers cannot tell them apart.
                return null;
            }
            if (query.isNull(0)) {
                value = null;
            } else {
                value = Integer.valueOf(query.getInt(0));
            }
            if (value == null) {
                return null;
            }
            // Any nonzero integer counts as true.
            return Boolean.valueOf(value.intValue() != 0);
        } finally {
            query.close();
        }
    }

    @Override
    public void finalize() {
        // The statement is released at finalization so the callable can be run again.
        this.$query.x();
    }
}
