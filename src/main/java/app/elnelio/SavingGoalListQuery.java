package app.elnelio;

import android.database.Cursor;

import converters.DateTimeConverter;

import dbtypes.GoalStatusConverter;
import dbtypes.SavingFrequencyConverter;

import io.re21.common.domain.entities.PendingAction;
import io.re21.ui.common.icon.Re21Icon;
import io.re21.ui.goal.GoalStatus;
import io.re21.ui.goal.SavingFrequency;
import io.re21.vo.goal.SavingGoal;

import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import numbers.BigDecimalConverter;

/**
 * Runs the saving goal list query and maps every row to a SavingGoal; the query object is released
 * only when this callable is finalized, so it can be re-run for each change.
 */
public final class SavingGoalListQuery implements Callable {
    public final a2.u_2 query;
    public final SavingGoalDaoImpl dao;

    public SavingGoalListQuery(SavingGoalDaoImpl dao, a2.u_2 rsq) {
        this.dao = dao;
        this.query = rsq;
    }

    @Override
    public final void finalize() {
        // Releasing the statement here rather than in call() keeps it usable across repeated
        // executions of call().
        this.query.x();
    }

    @Override
    public final Object call() {
        Cursor c = d2.c_2.b(this.dao.database, this.query, false);
        try {
            // Column indexes are looked up once by name before the loop, so the row mapping does
            // not depend on the column order of the SELECT.
            int _cursorIndexOfGoalId = d2.b_2.b(c, "goalId");
            int _cursorIndexOfGoalName = d2.b_2.b(c, "goalName");
            int _cursorIndexOfGoalIcon = d2.b_2.b(c, "goalIcon");
            int _cursorIndexOfGoalAmount = d2.b_2.b(c, "goalAmount");
            int _cursorIndexOfSavedAmount = d2.b_2.b(c, "savedAmount");
            int _cursorIndexOfInitialSavedAmount = d2.b_2.b(c, "initialSavedAmount");
            int _cursorIndexOfSavingFrequency = d2.b_2.b(c, "savingFrequency");
            int _cursorIndexOfDueDate = d2.b_2.b(c, "dueDate");
            int _cursorIndexOfAchievedDate = d2.b_2.b(c, "achievedDate");
            int _cursorIndexOfUserId = d2.b_2.b(c, "userId");
            int _cursorIndexOfClientId = d2.b_2.b(c, "clientId");
            int _cursorIndexOfGoalStatus = d2.b_2.b(c, "goalStatus");
            int _cursorIndexOfCreatedAt = d2.b_2.b(c, "createdAt");
            int _cursorIndexOfUpdatedAt = d2.b_2.b(c, "updatedAt");
            int _cursorIndexOfPendingAction = d2.b_2.b(c, "pendingAction");
            // Sized from the row count so the list does not grow while filling; an empty cursor
            // yields an empty list, never null.
            List<SavingGoal> _result = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                // Declared inside the loop so a null pendingAction in one row cannot carry over
                // the previous row's value.
                String _tmp = null;
                // Goal, user and client ids are read with getLong without a null check, so a NULL
                // in those columns comes back as 0.
                long _tmpGoalId = c.getLong(_cursorIndexOfGoalId);
                String _tmpGoalName = c.isNull(_cursorIndexOfGoalName) ? null : c.getString(_cursorIndexOfGoalName);
                Re21Icon _tmpGoalIcon = DateTimeConverter.toIcon(c.isNull(_cursorIndexOfGoalIcon) ? null : c.getString(_cursorIndexOfGoalIcon));
                BigDecimal _tmpGoalAmount = BigDecimalConverter.toBigDecimal(c.isNull(_cursorIndexOfGoalAmount) ? null : c.getString(_cursorIndexOfGoalAmount));
                BigDecimal _tmpSavedAmount = BigDecimalConverter.toBigDecimal(c.isNull(_cursorIndexOfSavedAmount) ? null : c.getString(_cursorIndexOfSavedAmount));
                BigDecimal _tmpInitialSavedAmount = BigDecimalConverter.toBigDecimal(c.isNull(_cursorIndexOfInitialSavedAmount) ? null : c.getString(_cursorIndexOfInitialSavedAmount));
                SavingFrequency _tmpSavingFrequency = SavingFrequencyConverter.toSavingFrequency(c.isNull(_cursorIndexOfSavingFrequency) ? null : c.getString(_cursorIndexOfSavingFrequency));
                OffsetDateTime _tmpDueDate = DateTimeConverter.toOffsetDateTime(c.isNull(_cursorIndexOfDueDate) ? null : c.getString(_cursorIndexOfDueDate));
                OffsetDateTime _tmpAchievedDate = DateTimeConverter.toOffsetDateTime(c.isNull(_cursorIndexOfAchievedDate) ? null : c.getString(_cursorIndexOfAchievedDate));
                long _tmpUserId = c.getLong(_cursorIndexOfUserId);
                long _tmpClientId = c.getLong(_cursorIndexOfClientId);
                GoalStatus _tmpGoalStatus = GoalStatusConverter.toGoalStatus(c.isNull(_cursorIndexOfGoalStatus) ? null : c.getString(_cursorIndexOfGoalStatus));
                OffsetDateTime _tmpCreatedAt = DateTimeConverter.toOffsetDateTime(c.isNull(_cursorIndexOfCreatedAt) ? null : c.getString(_cursorIndexOfCreatedAt));
                OffsetDateTime _tmpUpdatedAt = DateTimeConverter.toOffsetDateTime(c.isNull(_cursorIndexOfUpdatedAt) ? null : c.getString(_cursorIndexOfUpdatedAt));
                // A NULL pendingAction stays null and is passed to the converter as null.
                if (!c.isNull(_cursorIndexOfPendingAction)) {
                    _tmp = c.getString(_cursorIndexOfPendingAction);
                }
                PendingAction _tmpPendingAction = DateTimeConverter.toPendingAction(_tmp);
                SavingGoal savingGoal = new SavingGoal(_tmpGoalId, _tmpGoalName, _tmpGoalIcon, _tmpGoalAmount, _tmpSavedAmount, _tmpInitialSavedAmount, _tmpSavingFrequency, _tmpDueDate, _tmpAchievedDate, _tmpUserId, _tmpClientId, _tmpGoalStatus, _tmpCreatedAt, _tmpUpdatedAt, _tmpPendingAction);
                _result.add(savingGoal);
            }
            return _result;
        } finally {
            // The cursor is closed even when a converter throws while mapping a row.
            c.close();
        }
    }
}
