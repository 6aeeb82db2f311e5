/*
 * Maps every row of the per-goal Saving query to a Saving, in cursor order, for SavingDaoImpl's
 * LiveData. Text columns go through the shared converter: amount to BigDecimal, the three
 * timestamps to OffsetDateTime and pendingAction back to its enum. This is the reverse of what
 * SavingInsertAdapter writes. The query object serves every re-run and is released on finalize.
 */
package app.elnelio;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.RoomSQLiteQuery;
import app.data.cache.DateTimeConverter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import io.re21.common.domain.entities.PendingAction;
import io.re21.vo.goal.Saving;

import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SavingListQuery implements Callable {
    public final RoomSQLiteQuery query;

    public final SavingDaoImpl dao;

    public SavingListQuery(SavingDaoImpl savingDaoImpl, RoomSQLiteQuery query) {
        this.dao = savingDaoImpl;
        this.query = query;
    }

    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        String amountText;
        String pendingActionText;
        SavingDaoImpl savingDaoImpl = this.dao;
        RoomDatabase roomDatabase = savingDaoImpl.database;
        RoomSQLiteQuery roomQuery = this.query;
        // The cursor is closed in finally even if a lookup or a row mapping throws.
        Cursor cursor = DBUtil.query(roomDatabase, roomQuery, false);
        try {
            // Columns are found by name, so a missing one throws before any row is read.
            int savingIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "savingId");
            int savingGoalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "savingGoalId");
            int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            int pendingActionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pendingAction");
            // Sized to the row count; an empty result gives an empty list, not null.
            ArrayList savings = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // savingId and savingGoalId are read without a null check.
                long savingId = cursor.getLong(savingIdIndex);
                long savingGoalId = cursor.getLong(savingGoalIdIndex);
                if (cursor.isNull(amountIndex)) {
                    amountText = null;
                } else {
                    amountText = cursor.getString(amountIndex);
                }
                // The amount text, or null for SQL NULL, is turned into a BigDecimal by the shared
                // converter.
                BigDecimal amount = DateTimeConverter.stringToBigDecimal(amountText);
                String dateText = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                OffsetDateTime date = DateTimeConverter.parseDateTime(dateText);
                String createdAtText = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                OffsetDateTime createdAt = DateTimeConverter.parseDateTime(createdAtText);
                String updatedAtText = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                OffsetDateTime updatedAt = DateTimeConverter.parseDateTime(updatedAtText);
                if (cursor.isNull(pendingActionIndex)) {
                    pendingActionText = null;
                } else {
                    pendingActionText = cursor.getString(pendingActionIndex);
                }
                // The stored text is mapped back to its PendingAction by the shared converter.
                PendingAction pendingAction = DateTimeConverter.findPendingAction(pendingActionText);
                Saving saving = new Saving(savingId, savingGoalId, amount, date, createdAt, updatedAt, pendingAction);
                savings.add(saving);
            }
            return savings;
        } finally {
            cursor.close();
        }
    }
}
