/*
 * Implements SavingDao on Room. Each write goes through the insert adapter or a shared prepared
 * statement and runs in its own transaction. The per-goal list query is wrapped in SavingListQuery
 * and exposed as LiveData that re-runs when the Saving table changes. replaceAll puts the
 * inherited delete-then-insert inside an outer transaction, so the inner transactions join it and
 * commit or roll back together.
 */
package app.elnelio;

import androidx.room.RoomDatabase;
import androidx.lifecycle.LiveData;

import androidx.room.RoomSQLiteQuery;
import app.data.cache.DateTimeConverter;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.re21.common.domain.entities.PendingAction;
import io.re21.vo.PushMessage;
import io.re21.vo.goal.Saving;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SavingDaoImpl extends SavingDao {
    public final SavingDeleteByGoalStatement deleteByGoalStatement;
    public final SavingDeleteStatement deleteStatement;
    public final RoomDatabase database;
    public final SavingInsertAdapter insertAdapter;
    public final SavingUpdatePendingStatement updatePendingStatement;

    public SavingDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new SavingInsertAdapter(roomDatabase);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.deleteByGoalStatement = new SavingDeleteByGoalStatement(roomDatabase);
        this.deleteStatement = new SavingDeleteStatement(roomDatabase);
        this.updatePendingStatement = new SavingUpdatePendingStatement(roomDatabase);
    }

    @Override
    public void insert(Saving saving) {
        // Fails here if called on a thread holding a suspending Room transaction, where this
        // blocking call is not allowed.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // INSERT OR REPLACE, so a saving with an existing savingId overwrites that row.
            this.insertAdapter.insert(saving);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertAll(List<? extends Saving> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The whole list is written in one transaction: either every row is stored or none.
            this.insertAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    // Not supported by this DAO.
    @Override
    public void delete(PushMessage pushMessage) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void deleteByGoalId(long goalId) {
        this.database.assertNotSuspendingTransaction();
        // Borrows the shared compiled statement; it is handed back in finally so later calls can
        // reuse it.
        SupportSQLiteStatement statement = this.deleteByGoalStatement.acquire();
        // Binding happens before the transaction starts; only the execution runs inside it.
        statement.bindLong(1, goalId);
        this.database.beginTransaction();
        try {
            // Removes every saving of the goal; a goal with no savings is not an error.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Handed back after the transaction ends, also when execution threw.
            this.deleteByGoalStatement.release(statement);
        }
    }

    @Override
    public void deleteById(long savingId) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteStatement.acquire();
        statement.bindLong(1, savingId);
        this.database.beginTransaction();
        try {
            // Deletes the rows with this savingId; an unknown id changes nothing.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteStatement.release(statement);
        }
    }

    @Override
    public LiveData observeByGoalId(long goalId) {
        // Newest first by date; date is stored as text, so rows sort by that text.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Saving WHERE savingGoalId = ? ORDER BY date DESC", 1);
        query.bindLong(1, goalId);
        // Re-runs SavingListQuery whenever the Saving table is written; false means no wrapping
        // transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"Saving"}, false, new SavingListQuery(this, query));
    }

    @Override
    public void replaceAll(long goalId, List<Saving> list) {
        // deleteByGoalId and insertAll, called inside, each do the suspending-transaction check.
        this.database.beginTransaction();
        try {
            // If either step throws, the mark below is skipped and both steps roll back, so the
            // goal never keeps the delete without the new rows.
            super.replaceAll(goalId, list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void updatePendingAction(long savingId, PendingAction pendingAction) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.updatePendingStatement.acquire();
        // The enum becomes its stored text; a null result binds SQL NULL and clears the column.
        String action = DateTimeConverter.pendingActionToValue(pendingAction);
        if (action == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, action);
        }
        // Parameter order follows the statement: pendingAction first, savingId second.
        statement.bindLong(2, savingId);
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.updatePendingStatement.release(statement);
        }
    }
}
