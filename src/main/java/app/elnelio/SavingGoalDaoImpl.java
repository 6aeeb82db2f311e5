package app.elnelio;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import converter.DateTimeConverter;

import goalconverter.GoalStatusConverter;
import goalconverter.SavingFrequencyConverter;

import io.re21.common.domain.entities.PendingAction;
import io.re21.ui.common.icon.Re21Icon;
import io.re21.ui.goal.GoalStatus;
import io.re21.ui.goal.SavingFrequency;
import io.re21.vo.goal.SavingGoal;

import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import numberconverter.BigDecimalConverter;

/**
 * Room DAO for the SavingGoal table; every write runs inside its own transaction and every query
 * is bound by position, so parameter indexes must follow the order of ? in each SQL string.
 */
public final class SavingGoalDaoImpl extends SavingGoalDao {
    public final RoomDatabase database;
    public final SavingGoalInsertAdapter insertAdapter;
    public final DeleteAllSavingGoalsStatement deleteAllStatement;
    public final DeleteSavingGoalStatement deleteByIdStatement;
    public final UpdateSavedAmountStatement updateSavedAmountStatement;
    public final UpdatePendingActionStatement updatePendingActionStatement;
    public final UpdateGoalStatusStatement updateStatusStatement;

    /**
     * All statement objects share the one database passed in, so writes from this DAO and the
     * statements stay on the same connection pool.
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

    @Override
    public final void insert(final Object item) {
        final SavingGoal savingGoal = (SavingGoal) item;
        // Called before any statement work, as every method here does; keep it ahead of beginning
        // the transaction.
        this.database.q();
        this.database.r();
        try {
            // Insert uses INSERT OR REPLACE, so a goal whose goalId already exists overwrites the
            // stored row instead of failing.
            this.insertAdapter.h(savingGoal);
            // Marks the transaction successful; if the insert throws, this is skipped and the
            // finally block ends the transaction without committing.
            this.database.E();
        } finally {
            this.database.A();
        }
    }

    @Override
    public final void insertAll(final List<? extends SavingGoal> list) {
        this.database.q();
        this.database.r();
        try {
            // The whole list is written in one transaction, so a failure on any item leaves none
            // of them stored; an empty list commits nothing.
            this.insertAdapter.g(list);
            this.database.E();
        } finally {
            this.database.A();
        }
    }

    @Override
    public final void updateAmount(final long goalId, final BigDecimal amount) {
        this.database.q();
        final f2.f_2 statement = this.updateSavedAmountStatement.a();
        // The amount is bound as converted text, matching how insert stores the column, so the SQL
        // addition works on that stored form.
        statement.k(1, BigDecimalConverter.fromBigDecimal(amount));
        statement.B(2, goalId);
        this.database.r();
        try {
            statement.m();
            this.database.E();
        } finally {
            this.database.A();
            // The statement is released only after the transaction ends, in finally, so it is
            // returned even when execution throws.
            this.updateSavedAmountStatement.c(statement);
        }
    }

    @Override
    public final void deleteAll() {
        this.database.q();
        final f2.f_2 statement = this.deleteAllStatement.a();
        this.database.r();
        try {
            statement.m();
            this.database.E();
        } finally {
            this.database.A();
            this.deleteAllStatement.c(statement);
        }
    }

    @Override
    public final void deleteById(final long goalId) {
        this.database.q();
        final f2.f_2 statement = this.deleteByIdStatement.a();
        statement.B(1, goalId);
        this.database.r();
        try {
            statement.m();
            this.database.E();
        } finally {
            this.database.A();
            this.deleteByIdStatement.c(statement);
        }
    }

    /**
     * Room re-runs the query whenever the SavingGoal table changes; an unknown goalId gives a null
     * result rather than an error.
     */
    @Override
    public final androidx.room.j_2 observeById(final long goalId) {
        final a2.u_2 query = a2.u_2.h(1, "SELECT * FROM SavingGoal WHERE goalId = ?");
        query.B(1, goalId);
        return this.database.e.b(new String[] { "SavingGoal" }, false, new SingleSavingGoalQuery(this, query));
    }

    @Override
    public final androidx.room.j_2 observeByFilter(final long clientId, final long userId, final String goalStatus) {
        // goalStatus is compared with =, so a null status binds NULL and matches no rows.
        final a2.u_2 query = a2.u_2.h(3, "SELECT * FROM SavingGoal WHERE goalStatus = ? AND userId = ? AND clientId = ? ORDER BY createdAt DESC");
        if (goalStatus == null) {
            query.c0(1);
        } else {
            query.k(1, goalStatus);
        }
        query.B(2, userId);
        query.B(3, clientId);
        return this.database.e.b(new String[] { "SavingGoal" }, false, new SavingGoalListQuery(this, query));
    }

    // Emits true while the client has no saving goals.
    @Override
    public final androidx.room.j_2 observeByClient(final long clientId) {
        // The CASE yields 0 when at least one goal exists and 1 when none does, which is why the
        // stream reads true for an empty client.
        final a2.u_2 query = a2.u_2.h(1, "SELECT CASE WHEN EXISTS (SELECT * FROM SavingGoal WHERE clientId = ?) THEN CAST(0 AS BIT) ELSE CAST(1 AS BIT) END");
        query.B(1, clientId);
        return this.database.e.b(new String[] { "SavingGoal" }, false, new FirstRowBooleanQuery(this, query));
    }

    /**
     * Wraps the base class's delete-then-insert in one transaction so observers never see the
     * table empty between the two steps.
     */
    @Override
    public final void replaceAll(final List<SavingGoal> list) {
        this.database.r();
        try {
            super.replaceAll(list);
            this.database.E();
        } finally {
            this.database.A();
        }
    }

    @Override
    public final void updatePendingAction(final long goalId, final PendingAction pendingAction) {
        this.database.q();
        final f2.f_2 statement = this.updatePendingActionStatement.a();
        final String action = DateTimeConverter.fromPendingAction(pendingAction);
        if (action == null) {
            statement.c0(1);
        } else {
            statement.k(1, action);
        }
        statement.B(2, goalId);
        this.database.r();
        try {
            statement.m();
            this.database.E();
        } finally {
            this.database.A();
            this.updatePendingActionStatement.c(statement);
        }
    }

    @Override
    public final void updateStatus(final long goalId, final GoalStatus goalStatus, final OffsetDateTime offsetDateTime) {
        // Status and achieved date are written together, so setting a status with a null date
        // clears any stored achievedDate.
        this.database.q();
        final f2.f_2 statement = this.updateStatusStatement.a();
        if (goalStatus == null) {
            statement.c0(1);
        } else {
            String status;
            // These strings must equal the enum names, because insert stores name() and reading
            // converts the text back.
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
                    // Reached only for an enum constant added later without a case here; the
                    // transaction has not started yet, so nothing is written.
                    throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + goalStatus);
            }
            statement.k(1, status);
        }
        final String achievedDate = DateTimeConverter.fromDateTime(offsetDateTime);
        if (achievedDate == null) {
            statement.c0(2);
        } else {
            statement.k(2, achievedDate);
        }
        statement.B(3, goalId);
        this.database.r();
        try {
            statement.m();
            this.database.E();
        } finally {
            this.database.A();
            this.updateStatusStatement.c(statement);
        }
    }

    @Override
    public final SavingGoal getById(final long goalId) {
        // Synchronous read; it must run off the main thread, and it returns null when no row has
        // this goalId.
        final a2.u_2 query = a2.u_2.h(1, "SELECT * FROM SavingGoal WHERE goalId = ?");
        query.B(1, goalId);
        this.database.q();
        final Cursor cursor = d2.c_2.b(this.database, query, false);
        try {
            // Column indexes are looked up by name, so the SELECT * column order does not matter.
            final int goalIdIndex = d2.b_2.b(cursor, "goalId");
            final int goalNameIndex = d2.b_2.b(cursor, "goalName");
            final int goalIconIndex = d2.b_2.b(cursor, "goalIcon");
            final int goalAmountIndex = d2.b_2.b(cursor, "goalAmount");
            final int savedAmountIndex = d2.b_2.b(cursor, "savedAmount");
            final int initialSavedAmountIndex = d2.b_2.b(cursor, "initialSavedAmount");
            final int savingFrequencyIndex = d2.b_2.b(cursor, "savingFrequency");
            final int dueDateIndex = d2.b_2.b(cursor, "dueDate");
            final int achievedDateIndex = d2.b_2.b(cursor, "achievedDate");
            final int userIdIndex = d2.b_2.b(cursor, "userId");
            final int clientIdIndex = d2.b_2.b(cursor, "clientId");
            final int goalStatusIndex = d2.b_2.b(cursor, "goalStatus");
            final int createdAtIndex = d2.b_2.b(cursor, "createdAt");
            final int updatedAtIndex = d2.b_2.b(cursor, "updatedAt");
            final int pendingActionIndex = d2.b_2.b(cursor, "pendingAction");
            SavingGoal savingGoal = null;
            // goalId is the key, so at most one row matches and only the first is read.
            if (cursor.moveToFirst()) {
                final long id = cursor.getLong(goalIdIndex);
                String goalName;
                if (cursor.isNull(goalNameIndex)) {
                    goalName = null;
                }
                else {
                    goalName = cursor.getString(goalNameIndex);
                }
                final Re21Icon goalIcon = DateTimeConverter.toIcon(cursor.isNull(goalIconIndex) ? null : cursor.getString(goalIconIndex));
                BigDecimal goalAmount;
                if (cursor.isNull(goalAmountIndex)) {
                    // A NULL amount column is still passed to the converter, so its result for
                    // null decides what the goal gets.
                    goalAmount = BigDecimalConverter.toBigDecimal(null);
                }
                else {
                    goalAmount = BigDecimalConverter.toBigDecimal(cursor.getString(goalAmountIndex));
                }
                BigDecimal savedAmount;
                if (cursor.isNull(savedAmountIndex)) {
                    savedAmount = BigDecimalConverter.toBigDecimal(null);
                }
                else {
                    savedAmount = BigDecimalConverter.toBigDecimal(cursor.getString(savedAmountIndex));
                }
                BigDecimal initialSavedAmount;
                if (cursor.isNull(initialSavedAmountIndex)) {
                    initialSavedAmount = BigDecimalConverter.toBigDecimal(null);
                }
                else {
                    initialSavedAmount = BigDecimalConverter.toBigDecimal(cursor.getString(initialSavedAmountIndex));
                }
                String frequencyValue;
                if (cursor.isNull(savingFrequencyIndex)) {
                    frequencyValue = null;
                }
                else {
                    frequencyValue = cursor.getString(savingFrequencyIndex);
                }
                final SavingFrequency savingFrequency = SavingFrequencyConverter.toSavingFrequency(frequencyValue);
                String dueDateValue;
                if (cursor.isNull(dueDateIndex)) {
                    dueDateValue = null;
                }
                else {
                    dueDateValue = cursor.getString(dueDateIndex);
                }
                final OffsetDateTime dueDate = DateTimeConverter.toDateTime(dueDateValue);
                String achievedDateValue;
                if (cursor.isNull(achievedDateIndex)) {
                    achievedDateValue = null;
                }
                else {
                    achievedDateValue = cursor.getString(achievedDateIndex);
                }
                final OffsetDateTime achievedDate = DateTimeConverter.toDateTime(achievedDateValue);
                // userId and clientId are read as plain longs; a NULL in these columns would come
                // back as 0.
                final long userId = cursor.getLong(userIdIndex);
                final long clientId = cursor.getLong(clientIdIndex);
                String statusValue;
                if (cursor.isNull(goalStatusIndex)) {
                    statusValue = null;
                }
                else {
                    statusValue = cursor.getString(goalStatusIndex);
                }
                final GoalStatus goalStatus = GoalStatusConverter.toGoalStatus(statusValue);
                String createdAtValue;
                if (cursor.isNull(createdAtIndex)) {
                    createdAtValue = null;
                }
                else {
                    createdAtValue = cursor.getString(createdAtIndex);
                }
                final OffsetDateTime createdAt = DateTimeConverter.toDateTime(createdAtValue);
                String updatedAtValue;
                if (cursor.isNull(updatedAtIndex)) {
                    updatedAtValue = null;
                }
                else {
                    updatedAtValue = cursor.getString(updatedAtIndex);
                }
                final OffsetDateTime updatedAt = DateTimeConverter.toDateTime(updatedAtValue);
                String pendingActionValue;
                if (cursor.isNull(pendingActionIndex)) {
                    pendingActionValue = null;
                }
                else {
                    pendingActionValue = cursor.getString(pendingActionIndex);
                }
                savingGoal = new SavingGoal(id, goalName, goalIcon, goalAmount, savedAmount, initialSavedAmount, savingFrequency, dueDate, achievedDate, userId, clientId, goalStatus, createdAt, updatedAt, DateTimeConverter.toPendingAction(pendingActionValue));
            }
            return savingGoal;
        } finally {
            cursor.close();
            // The query object is released after the cursor closes, even when mapping a row
            // throws.
            query.x();
        }
    }
}
