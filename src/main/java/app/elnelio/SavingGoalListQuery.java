/*
 * Reads every row of the saving goal query it was given into a List of SavingGoal, column by
 * column. Column positions are looked up by name once before the loop, so the query must select
 * all fifteen named columns; a missing one throws from getColumnIndexOrThrow. Text columns pass
 * through DateTimeConverter lookups to become icons, amounts, frequencies, dates, statuses and
 * pending actions, and SQL NULL is passed on as null. The cursor is closed in finally, and the
 * query itself is released only when this object is finalized.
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
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;


public final class SavingGoalListQuery implements Callable {
    public final androidx.room.RoomSQLiteQuery query;
    public final SavingGoalDaoImpl dao;

    public SavingGoalListQuery(SavingGoalDaoImpl dao, androidx.room.RoomSQLiteQuery rsq) {
        this.dao = dao;
        this.query = rsq;
    }

    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override
    public final Object call() {
        Cursor c = androidx.room.util.DBUtil.query(this.dao.database, this.query, false);
        try {
            // Resolving indexes by name lets the query list its columns in any order, or use
            // SELECT *, as long as these names are present.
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
            // The list is pre-sized to the cursor's count, and no rows give an empty list.
            List<SavingGoal> _result = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                // _tmp is reset to null for each row, so a NULL pendingAction never inherits the
                // previous row's value.
                String _tmp = null;
                // goalId, userId and clientId are read with getLong without the isNull check used
                // for the text columns.
                long _tmpGoalId = c.getLong(_cursorIndexOfGoalId);
                String _tmpGoalName = c.isNull(_cursorIndexOfGoalName) ? null : c.getString(_cursorIndexOfGoalName);
                Re21Icon _tmpGoalIcon = DateTimeConverter.findIcon(c.isNull(_cursorIndexOfGoalIcon) ? null : c.getString(_cursorIndexOfGoalIcon));
                // Amounts are stored as text and converted to BigDecimal, and a NULL column
                // reaches stringToBigDecimal as null.
                BigDecimal _tmpGoalAmount = DateTimeConverter.stringToBigDecimal(c.isNull(_cursorIndexOfGoalAmount) ? null : c.getString(_cursorIndexOfGoalAmount));
                BigDecimal _tmpSavedAmount = DateTimeConverter.stringToBigDecimal(c.isNull(_cursorIndexOfSavedAmount) ? null : c.getString(_cursorIndexOfSavedAmount));
                BigDecimal _tmpInitialSavedAmount = DateTimeConverter.stringToBigDecimal(c.isNull(_cursorIndexOfInitialSavedAmount) ? null : c.getString(_cursorIndexOfInitialSavedAmount));
                SavingFrequency _tmpSavingFrequency = DateTimeConverter.findSavingFrequency(c.isNull(_cursorIndexOfSavingFrequency) ? null : c.getString(_cursorIndexOfSavingFrequency));
                // The four timestamps (due, achieved, created, updated) all go through
                // parseDateTime, so they must be stored in the format it reads.
                OffsetDateTime _tmpDueDate = DateTimeConverter.parseDateTime(c.isNull(_cursorIndexOfDueDate) ? null : c.getString(_cursorIndexOfDueDate));
                OffsetDateTime _tmpAchievedDate = DateTimeConverter.parseDateTime(c.isNull(_cursorIndexOfAchievedDate) ? null : c.getString(_cursorIndexOfAchievedDate));
                long _tmpUserId = c.getLong(_cursorIndexOfUserId);
                long _tmpClientId = c.getLong(_cursorIndexOfClientId);
                GoalStatus _tmpGoalStatus = DateTimeConverter.findGoalStatus(c.isNull(_cursorIndexOfGoalStatus) ? null : c.getString(_cursorIndexOfGoalStatus));
                OffsetDateTime _tmpCreatedAt = DateTimeConverter.parseDateTime(c.isNull(_cursorIndexOfCreatedAt) ? null : c.getString(_cursorIndexOfCreatedAt));
                OffsetDateTime _tmpUpdatedAt = DateTimeConverter.parseDateTime(c.isNull(_cursorIndexOfUpdatedAt) ? null : c.getString(_cursorIndexOfUpdatedAt));
                if (!c.isNull(_cursorIndexOfPendingAction)) {
                    _tmp = c.getString(_cursorIndexOfPendingAction);
                }
                // The pending action is decoded from _tmp, which holds the column text or null.
                PendingAction _tmpPendingAction = DateTimeConverter.findPendingAction(_tmp);
                // The fifteen values are passed by position, in the same order as the index
                // lookups above, so a new column must be added in both places.
                SavingGoal savingGoal = new SavingGoal(_tmpGoalId, _tmpGoalName, _tmpGoalIcon, _tmpGoalAmount, _tmpSavedAmount, _tmpInitialSavedAmount, _tmpSavingFrequency, _tmpDueDate, _tmpAchievedDate, _tmpUserId, _tmpClientId, _tmpGoalStatus, _tmpCreatedAt, _tmpUpdatedAt, _tmpPendingAction);
                _result.add(savingGoal);
            }
            return _result;
        } finally {
            // Closing in finally keeps a converter exception from leaving the cursor open.
            c.close();
        }
    }
}
