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
import java.util.concurrent.Callable;

import numbers.BigDecimalConverter;

/**
 * Maps at most one saving goal; the result is null when the query returns no rows.
 */
public final class SingleSavingGoalQuery implements Callable {
    public final a2.u_2 query;
    public final SavingGoalDaoImpl dao;

    public SingleSavingGoalQuery(SavingGoalDaoImpl dao, a2.u_2 rsq) {
        this.dao = dao;
        this.query = rsq;
    }

    @Override
    public final void finalize() {
        this.query.x();
    }

    @Override
    public final Object call() {
        SavingGoal _result;
        String _tmp;
        Cursor c = d2.c_2.b(this.dao.database, this.query, false);
        try {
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
            // Both start as null so a missing pendingAction or an empty cursor leaves them null.
            _tmp = null;
            _result = null;
            // Only the first row is mapped; any further rows are ignored.
            if (c.moveToFirst()) {
                // Ids are read without a null check, so a NULL id is read as 0.
                long _tmpGoalId = c.getLong(_cursorIndexOfGoalId);
                String _tmpGoalName = c.isNull(_cursorIndexOfGoalName) ? null : c.getString(_cursorIndexOfGoalName);
                Re21Icon icon = DateTimeConverter.toIcon(c.isNull(_cursorIndexOfGoalIcon) ? null : c.getString(_cursorIndexOfGoalIcon));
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
                if (!c.isNull(_cursorIndexOfPendingAction)) {
                    _tmp = c.getString(_cursorIndexOfPendingAction);
                }
                PendingAction pendingAction = DateTimeConverter.toPendingAction(_tmp);
                _result = new SavingGoal(_tmpGoalId, _tmpGoalName, icon, _tmpGoalAmount, _tmpSavedAmount, _tmpInitialSavedAmount, _tmpSavingFrequency, _tmpDueDate, _tmpAchievedDate, _tmpUserId, _tmpClientId, _tmpGoalStatus, _tmpCreatedAt, _tmpUpdatedAt, pendingAction);
            }
        } finally {
            c.close();
        }
        // Returned after the cursor is closed; null means no matching goal.
        return _result;
    }
}
