package app.elnelio;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import a2.u_2;
import converters.DateTimeConverter;
import d2.b_2;
import d2.c_2;
import io.re21.common.domain.entities.PendingAction;
import io.re21.vo.goal.Saving;
import numbers.BigDecimalConverter;

import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps each row of the goal's savings query to a Saving, keeping the query's date order.
 */
public final class SavingListQuery implements Callable {
    public final u_2 query;

    public final SavingDaoImpl dao;

    public SavingListQuery(SavingDaoImpl savingDaoImpl, u_2 query) {
        this.dao = savingDaoImpl;
        this.query = query;
    }

    @Override
    public final void finalize() {
        this.query.x();
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        String amountText;
        String pendingActionText;
        SavingDaoImpl savingDaoImpl = this.dao;
        RoomDatabase roomDatabase = savingDaoImpl.database;
        u_2 roomQuery = this.query;
        Cursor cursor = c_2.b(roomDatabase, roomQuery, false);
        try {
            int savingIdIndex = b_2.b(cursor, "savingId");
            int savingGoalIdIndex = b_2.b(cursor, "savingGoalId");
            int amountIndex = b_2.b(cursor, "amount");
            int dateIndex = b_2.b(cursor, "date");
            int createdAtIndex = b_2.b(cursor, "createdAt");
            int updatedAtIndex = b_2.b(cursor, "updatedAt");
            int pendingActionIndex = b_2.b(cursor, "pendingAction");
            ArrayList savings = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // The ids are read without null checks; NULL would read as 0.
                long savingId = cursor.getLong(savingIdIndex);
                long savingGoalId = cursor.getLong(savingGoalIdIndex);
                if (cursor.isNull(amountIndex)) {
                    amountText = null;
                } else {
                    amountText = cursor.getString(amountIndex);
                }
                // A NULL amount is passed to the converter as null.
                BigDecimal amount = BigDecimalConverter.toBigDecimal(amountText);
                String dateText = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                OffsetDateTime date = DateTimeConverter.toOffsetDateTime(dateText);
                String createdAtText = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                OffsetDateTime createdAt = DateTimeConverter.toOffsetDateTime(createdAtText);
                String updatedAtText = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                OffsetDateTime updatedAt = DateTimeConverter.toOffsetDateTime(updatedAtText);
                if (cursor.isNull(pendingActionIndex)) {
                    pendingActionText = null;
                } else {
                    pendingActionText = cursor.getString(pendingActionIndex);
                }
                // The pending action is decoded by the same converter used when writing it, so
                // both sides keep the same text form.
                PendingAction pendingAction = DateTimeConverter.toPendingAction(pendingActionText);
                Saving saving = new Saving(savingId, savingGoalId, amount, date, createdAt, updatedAt, pendingAction);
                savings.add(saving);
            }
            return savings;
        } finally {
            cursor.close();
        }
    }
}
