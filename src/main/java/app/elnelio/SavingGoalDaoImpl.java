/*
 * Implements saving-goal storage on a Room database. Writes go through one insertion adapter and
 * five shared statements, all created once in the constructor; reads either run a cursor query
 * directly or hand a query to Room's invalidation tracker, which returns LiveData. Each write runs
 * between beginTransaction and endTransaction and calls setTransactionSuccessful only after the
 * work succeeds, so an exception rolls it back. Shared statements are acquired and bound before
 * the transaction opens and released in the finally block after it ends. Amounts, dates, icons,
 * enums and pending actions cross the database boundary as text through DateTimeConverter.
 */
package app.elnelio;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.data.cache.DateTimeConverter;


import io.re21.common.domain.entities.PendingAction;
import io.re21.ui.common.icon.Re21Icon;
import io.re21.ui.goal.GoalStatus;
import io.re21.ui.goal.SavingFrequency;
import io.re21.vo.PushMessage;
import io.re21.vo.goal.SavingGoal;

import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;


public final class SavingGoalDaoImpl extends SavingGoalDao {
    /**
     * Every statement below is built on this same database, so each runs inside the transactions
     * this DAO opens on it.
     */
    public final RoomDatabase database;
    /**
     * Runs the INSERT OR REPLACE from SavingGoalInsertAdapter for one goal or for a whole list.
     */
    public final SavingGoalInsertAdapter insertAdapter;
    public final DeleteAllSavingGoalsStatement deleteAllStatement;
    public final DeleteSavingGoalStatement deleteByIdStatement;
    /**
     * Adds to savedAmount instead of overwriting it; see updateAmount.
     */
    public final UpdateSavedAmountStatement updateSavedAmountStatement;
    public final UpdatePendingActionStatement updatePendingActionStatement;
    public final UpdateGoalStatusStatement updateStatusStatement;

    /**
     * Builds each statement holder once. SharedSQLiteStatement compiles its SQL when first
     * acquired and reuses it across later acquire and release pairs.
     */
    public SavingGoalDaoImpl(final RoomDatabase database) {
        super();
        this.database = database;
        this.insertAdapter = new SavingGoalInsertAdapter(database);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.deleteAllStatement = new DeleteAllSavingGoalsStatement(database);
        this.deleteByIdStatement = new DeleteSavingGoalStatement(database);
        this.updateSavedAmountStatement = new UpdateSavedAmountStatement(database);
        this.updatePendingActionStatement = new UpdatePendingActionStatement(database);
        new AtomicBoolean(false);
        this.updateStatusStatement = new UpdateGoalStatusStatement(database);
    }

    /**
     * Inserts one goal, or replaces the row with the same goalId, in its own transaction. If the
     * adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the write back.
     */
    @Override
    public final void insert(final SavingGoal item) {
        final SavingGoal savingGoal = (SavingGoal) item;
        // Fails fast if the caller is inside a suspending Room transaction, where this blocking
        // call is not allowed.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(savingGoal);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    // Not supported by this DAO.
    @Override
    public final void delete(final PushMessage pushMessage) {
        throw new UnsupportedOperationException();
    }

    /**
     * The whole list goes in one transaction, so a failure on any item rolls back every item. An
     * empty list commits no rows.
     */
    @Override
    public final void insertAll(final List<? extends SavingGoal> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Adds amount to the goal's current savedAmount instead of setting it. Example: a stored 100
     * and an amount of 25 leave 125. An unknown goalId updates zero rows and raises no error.
     */
    @Override
    public final void updateAmount(final long goalId, final BigDecimal amount) {
        this.database.assertNotSuspendingTransaction();
        final androidx.sqlite.db.SupportSQLiteStatement statement = this.updateSavedAmountStatement.acquire();
        // Binding happens before the transaction opens. Index 1 is the amount in the SET clause
        // and index 2 the goalId in the WHERE clause, matching the statement's SQL.
        statement.bindString(1, DateTimeConverter.bigDecimalToString(amount));
        statement.bindLong(2, goalId);
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Released after endTransaction, even when the update threw, so the next caller can
            // reuse the compiled statement.
            this.updateSavedAmountStatement.release(statement);
        }
    }

    /**
     * Removes every saving goal for all users and clients with one unfiltered DELETE.
     */
    @Override
    public final void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        final androidx.sqlite.db.SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(statement);
        }
    }

    /**
     * Deletes only the goal with this id. A missing id deletes nothing and is not reported.
     */
    @Override
    public final void deleteById(final long goalId) {
        this.database.assertNotSuspendingTransaction();
        final androidx.sqlite.db.SupportSQLiteStatement statement = this.deleteByIdStatement.acquire();
        statement.bindLong(1, goalId);
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByIdStatement.release(statement);
        }
    }

    /**
     * Room re-runs the query whenever the SavingGoal table is invalidated, so any write to that
     * table refreshes this LiveData, not only writes to this goal. The false flag runs the query
     * outside a transaction.
     */
    @Override
    public final androidx.lifecycle.LiveData observeById(final long goalId) {
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM SavingGoal WHERE goalId = ?", 1);
        query.bindLong(1, goalId);
        return this.database.getInvalidationTracker().createLiveData(new String[] { "SavingGoal" }, false, new SingleSavingGoalQuery(this, query));
    }

    /**
     * Lists the goals that match the status, user and client, newest createdAt first. Values are
     * bound in SQL order (status, userId, clientId), the reverse of the argument order, so keep
     * the indexes in step if the query changes.
     */
    @Override
    public final androidx.lifecycle.LiveData observeByFilter(final long clientId, final long userId, final String goalStatus) {
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM SavingGoal WHERE goalStatus = ? AND userId = ? AND clientId = ? ORDER BY createdAt DESC", 3);
        // A null status binds SQL NULL. Because goalStatus = NULL is never true in SQLite, that
        // query returns no rows.
        if (goalStatus == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, goalStatus);
        }
        query.bindLong(2, userId);
        query.bindLong(3, clientId);
        return this.database.getInvalidationTracker().createLiveData(new String[] { "SavingGoal" }, false, new SavingGoalListQuery(this, query));
    }

    // Emits true while the client has no saving goals.
    @Override
    public final androidx.lifecycle.LiveData observeByClient(final long clientId) {
        // EXISTS stops at the first matching row, and the CASE inverts the result: 0 when the
        // client has goals, 1 when it has none.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT CASE WHEN EXISTS (SELECT * FROM SavingGoal WHERE clientId = ?) THEN CAST(0 AS BIT) ELSE CAST(1 AS BIT) END", 1);
        query.bindLong(1, clientId);
        return this.database.getInvalidationTracker().createLiveData(new String[] { "SavingGoal" }, false, new FirstRowBooleanQuery(this, query));
    }

    /**
     * Runs the base-class replacement inside one outer transaction. Any transaction its steps open
     * nests inside this one, so nothing commits until this endTransaction runs after success.
     */
    @Override
    public final void replaceAll(final List<SavingGoal> list) {
        this.database.beginTransaction();
        try {
            super.replaceAll(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Stores the converter's text for the action on the goal with this id, or NULL when the
     * converter returns null.
     */
    @Override
    public final void updatePendingAction(final long goalId, final PendingAction pendingAction) {
        this.database.assertNotSuspendingTransaction();
        final androidx.sqlite.db.SupportSQLiteStatement statement = this.updatePendingActionStatement.acquire();
        final String action = DateTimeConverter.pendingActionToValue(pendingAction);
        if (action == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, action);
        }
        statement.bindLong(2, goalId);
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.updatePendingActionStatement.release(statement);
        }
    }

    /**
     * Sets status and achievedDate together for one goal. When the formatted date is null,
     * achievedDate is cleared to NULL.
     */
    @Override
    public final void updateStatus(final long goalId, final GoalStatus goalStatus, final OffsetDateTime offsetDateTime) {
        this.database.assertNotSuspendingTransaction();
        final androidx.sqlite.db.SupportSQLiteStatement statement = this.updateStatusStatement.acquire();
        if (goalStatus == null) {
            statement.bindNull(1);
        } else {
            String status;
            // Writes the same strings as the enum constant names, which SavingGoalInsertAdapter
            // stores through name(), so rows written by either path hold identical values.
            switch (goalStatus) {
                case Ongoing:
                    status = "Ongoing";
                    break;
                case Achieved:
                    status = "Achieved";
                    break;
                case Expired:
                    status = "Expired";
                    break;
                default:
                    // Reached only by a GoalStatus constant with no case above. The throw comes
                    // before the transaction begins, so no row changes.
                    throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + goalStatus);
            }
            statement.bindString(1, status);
        }
        final String achievedDate = DateTimeConverter.formatDateTime(offsetDateTime);
        if (achievedDate == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, achievedDate);
        }
        statement.bindLong(3, goalId);
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.updateStatusStatement.release(statement);
        }
    }

    /**
     * Blocking one-shot read that returns the goal with this id, or null when no row matches.
     */
    @Override
    public final SavingGoal getById(final long goalId) {
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM SavingGoal WHERE goalId = ?", 1);
        query.bindLong(1, goalId);
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false);
        try {
            // Columns are looked up by name, so the mapping does not depend on the table's column
            // order. A missing column makes getColumnIndexOrThrow throw instead of returning -1.
            final int goalIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "goalId");
            final int goalNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "goalName");
            final int goalIconIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "goalIcon");
            final int goalAmountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "goalAmount");
            final int savedAmountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "savedAmount");
            final int initialSavedAmountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "initialSavedAmount");
            final int savingFrequencyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "savingFrequency");
            final int dueDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dueDate");
            final int achievedDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "achievedDate");
            final int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int clientIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "clientId");
            final int goalStatusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "goalStatus");
            final int createdAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int updatedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int pendingActionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pendingAction");
            SavingGoal savingGoal = null;
            // Only the first row is mapped; with goalId as the filter, at most that one row is
            // used.
            if (cursor.moveToFirst()) {
                final long id = cursor.getLong(goalIdIndex);
                String goalName;
                if (cursor.isNull(goalNameIndex)) {
                    goalName = null;
                }
                else {
                    goalName = cursor.getString(goalNameIndex);
                }
                // NULL columns reach the converters as null instead of being read with getString,
                // so each converter decides what a missing field becomes.
                final Re21Icon goalIcon = DateTimeConverter.findIcon(cursor.isNull(goalIconIndex) ? null : cursor.getString(goalIconIndex));
                BigDecimal goalAmount;
                if (cursor.isNull(goalAmountIndex)) {
                    goalAmount = DateTimeConverter.stringToBigDecimal(null);
                }
                else {
                    goalAmount = DateTimeConverter.stringToBigDecimal(cursor.getString(goalAmountIndex));
                }
                BigDecimal savedAmount;
                if (cursor.isNull(savedAmountIndex)) {
                    savedAmount = DateTimeConverter.stringToBigDecimal(null);
                }
                else {
                    savedAmount = DateTimeConverter.stringToBigDecimal(cursor.getString(savedAmountIndex));
                }
                BigDecimal initialSavedAmount;
                if (cursor.isNull(initialSavedAmountIndex)) {
                    initialSavedAmount = DateTimeConverter.stringToBigDecimal(null);
                }
                else {
                    initialSavedAmount = DateTimeConverter.stringToBigDecimal(cursor.getString(initialSavedAmountIndex));
                }
                String frequencyValue;
                if (cursor.isNull(savingFrequencyIndex)) {
                    frequencyValue = null;
                }
                else {
                    frequencyValue = cursor.getString(savingFrequencyIndex);
                }
                final SavingFrequency savingFrequency = DateTimeConverter.findSavingFrequency(frequencyValue);
                String dueDateValue;
                if (cursor.isNull(dueDateIndex)) {
                    dueDateValue = null;
                }
                else {
                    dueDateValue = cursor.getString(dueDateIndex);
                }
                final OffsetDateTime dueDate = DateTimeConverter.parseDateTime(dueDateValue);
                String achievedDateValue;
                if (cursor.isNull(achievedDateIndex)) {
                    achievedDateValue = null;
                }
                else {
                    achievedDateValue = cursor.getString(achievedDateIndex);
                }
                final OffsetDateTime achievedDate = DateTimeConverter.parseDateTime(achievedDateValue);
                // userId and clientId are read as plain longs with no null check, like goalId
                // above.
                final long userId = cursor.getLong(userIdIndex);
                final long clientId = cursor.getLong(clientIdIndex);
                String statusValue;
                if (cursor.isNull(goalStatusIndex)) {
                    statusValue = null;
                }
                else {
                    statusValue = cursor.getString(goalStatusIndex);
                }
                final GoalStatus goalStatus = DateTimeConverter.findGoalStatus(statusValue);
                String createdAtValue;
                if (cursor.isNull(createdAtIndex)) {
                    createdAtValue = null;
                }
                else {
                    createdAtValue = cursor.getString(createdAtIndex);
                }
                final OffsetDateTime createdAt = DateTimeConverter.parseDateTime(createdAtValue);
                String updatedAtValue;
                if (cursor.isNull(updatedAtIndex)) {
                    updatedAtValue = null;
                }
                else {
                    updatedAtValue = cursor.getString(updatedAtIndex);
                }
                final OffsetDateTime updatedAt = DateTimeConverter.parseDateTime(updatedAtValue);
                String pendingActionValue;
                if (cursor.isNull(pendingActionIndex)) {
                    pendingActionValue = null;
                }
                else {
                    pendingActionValue = cursor.getString(pendingActionIndex);
                }
                // Arguments must stay in the SavingGoal constructor's positional order; adding a
                // column means updating this call and the index list above together.
                savingGoal = new SavingGoal(id, goalName, goalIcon, goalAmount, savedAmount, initialSavedAmount, savingFrequency, dueDate, achievedDate, userId, clientId, goalStatus, createdAt, updatedAt, DateTimeConverter.findPendingAction(pendingActionValue));
            }
            return savingGoal;
        } finally {
            // Runs on both return and exception. release returns the RoomSQLiteQuery to Room's
            // pool, so the query must not be used afterward.
            cursor.close();
            query.release();
        }
    }
}
