/*
 * Writes a list of remote keys in one transaction, for the remote-keys DAO's list write.
 */
package app.elnelio;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ReplaceRemoteKeysCallable implements Callable<kotlin.Unit> {
    public final CoachRemoteKeysDaoImpl this$0;
    public final List $remoteKeys;

    public ReplaceRemoteKeysCallable(CoachRemoteKeysDaoImpl coachRemoteKeysDaoImpl, ArrayList list) {
        this.this$0 = coachRemoteKeysDaoImpl;
        this.$remoteKeys = list;
    }

    @Override
    public kotlin.Unit call() throws Exception {
        this.this$0.database.beginTransaction();
        try {
            // Conflicting rows are replaced by the adapter's insert-or-replace, and rows not in
            // the list stay. If the insert throws, the transaction is never marked successful, so
            // endTransaction rolls back the whole batch.
            this.this$0.insertAdapter.insert(this.$remoteKeys);
            this.this$0.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            this.this$0.database.endTransaction();
        }
    }
}
