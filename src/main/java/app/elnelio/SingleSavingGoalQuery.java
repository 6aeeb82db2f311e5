/*
 * Reads at most one SavingGoal from the query it was given. It resolves the fifteen column indexes
 * by name, moves to the first row, and converts that row with the same DateTimeConverter lookups
 * the list query uses. An empty result returns null, and rows after the first are ignored. The
 * cursor is closed before returning, and the pooled query is given back to Room only when this
 * object is finalized, so it can be run again.
 */
package app.elnelio;

import android.database.Cursor;

import app.data.cache.DateTimeConverter;


import io.re21.common.domain.entities.PendingAction;
import io.re21.ui.common.icon.Re21Icon;
import io.re21.ui.goal.GoalStatus;
import io.re21.ui.goal.SavingFrequency;
import io.re21.vo.goal.SavingGoal;

import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.util.concurrent.Callable;


public final class SingleSavingGoalQuery implements Callable {
    public final androidx.room.RoomSQLiteQuery query;
    public final SavingGoalDaoImpl dao;

    public SingleSavingGoalQuery(SavingGoalDaoImpl dao, androidx.room.RoomSQLiteQuery rsq) {
        this.dao = dao;
        this.query = rsq;
    }

    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override
    public final Object call() {
        SavingGoal _result;
        String _tmp;
        Cursor c = androidx.room.util.DBUtil.query(this.dao.database, this.query, false);
        try {
            // getColumnIndexOrThrow fails with IllegalArgumentException when the query omits one
            // of these columns, before any row is read.
            int _cursorIndexOfGoalId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "goalId");
            int _cursorIndexOfGoalName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "goalName");
            int _cursorIndexOfGoalIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "goalIcon");
            int _cursorIndexOfGoalAmount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "goalAmount");
            int _cursorIndexOfSavedAmount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "savedAmount");
            int _cursorIndexOfInitialSavedAmount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "initialSavedAmount");
            int _cursorIndexOfSavingFrequency = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "savingFrequency");
            int _cursorIndexOfDueDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "dueDate");
            int _cursorIndexOfAchievedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "achievedDate");
            int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "userId");
            int _cursorIndexOfClientId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "clientId");
            int _cursorIndexOfGoalStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "goalStatus");
            int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "createdAt");
            int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "updatedAt");
            int _cursorIndexOfPendingAction = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "pendingAction");
            // Both start as null: _result stays null for an empty cursor, and _tmp stays null when
            // pendingAction is NULL.
            _tmp = null;
            _result = null;
            // moveToFirst returns false on an empty cursor, so no SavingGoal is built. With
            // several rows only the first is read; for example, a query matching three goals
            // returns the first one the cursor yields.
            if (c.moveToFirst()) {
                long _tmpGoalId = c.getLong(_cursorIndexOfGoalId);
                String _tmpGoalName = c.isNull(_cursorIndexOfGoalName) ? null : c.getString(_cursorIndexOfGoalName);
                // A NULL icon column reaches findIcon as null rather than being read as text.
                Re21Icon icon = DateTimeConverter.findIcon(c.isNull(_cursorIndexOfGoalIcon) ? null : c.getString(_cursorIndexOfGoalIcon));
                // The three amounts are stored as text and rebuilt as BigDecimal by
                // stringToBigDecimal.
                BigDecimal _tmpGoalAmount = DateTimeConverter.stringToBigDecimal(c.isNull(_cursorIndexOfGoalAmount) ? null : c.getString(_cursorIndexOfGoalAmount));
                BigDecimal _tmpSavedAmount = DateTimeConverter.stringToBigDecimal(c.isNull(_cursorIndexOfSavedAmount) ? null : c.getString(_cursorIndexOfSavedAmount));
                BigDecimal _tmpInitialSavedAmount = DateTimeConverter.stringToBigDecimal(c.isNull(_cursorIndexOfInitialSavedAmount) ? null : c.getString(_cursorIndexOfInitialSavedAmount));
                SavingFrequency _tmpSavingFrequency = DateTimeConverter.findSavingFrequency(c.isNull(_cursorIndexOfSavingFrequency) ? null : c.getString(_cursorIndexOfSavingFrequency));
                // Dates go through parseDateTime, and a NULL column becomes a null argument.
                OffsetDateTime _tmpDueDate = DateTimeConverter.parseDateTime(c.isNull(_cursorIndexOfDueDate) ? null : c.getString(_cursorIndexOfDueDate));
                OffsetDateTime _tmpAchievedDate = DateTimeConverter.parseDateTime(c.isNull(_cursorIndexOfAchievedDate) ? null : c.getString(_cursorIndexOfAchievedDate));
                // userId and clientId are read with getLong, without the NULL checks used for the
                // text columns.
                long _tmpUserId = c.getLong(_cursorIndexOfUserId);
                long _tmpClientId = c.getLong(_cursorIndexOfClientId);
                GoalStatus _tmpGoalStatus = DateTimeConverter.findGoalStatus(c.isNull(_cursorIndexOfGoalStatus) ? null : c.getString(_cursorIndexOfGoalStatus));
                OffsetDateTime _tmpCreatedAt = DateTimeConverter.parseDateTime(c.isNull(_cursorIndexOfCreatedAt) ? null : c.getString(_cursorIndexOfCreatedAt));
                OffsetDateTime _tmpUpdatedAt = DateTimeConverter.parseDateTime(c.isNull(_cursorIndexOfUpdatedAt) ? null : c.getString(_cursorIndexOfUpdatedAt));
                if (!c.isNull(_cursorIndexOfPendingAction)) {
                    _tmp = c.getString(_cursorIndexOfPendingAction);
                }
                // pendingAction is decoded last, from _tmp, which holds the column text or null.
                PendingAction pendingAction = DateTimeConverter.findPendingAction(_tmp);
                // Values are passed by position in the order of the index lookups above, so a new
                // column must be added in both places.
                _result = new SavingGoal(_tmpGoalId, _tmpGoalName, icon, _tmpGoalAmount, _tmpSavedAmount, _tmpInitialSavedAmount, _tmpSavingFrequency, _tmpDueDate, _tmpAchievedDate, _tmpUserId, _tmpClientId, _tmpGoalStatus, _tmpCreatedAt, _tmpUpdatedAt, pendingAction);
            }
        } finally {
            // Closing in finally frees the cursor even when a converter throws, and the result is
            // returned only after the close.
            c.close();
        }
        return _result;
    }
}
