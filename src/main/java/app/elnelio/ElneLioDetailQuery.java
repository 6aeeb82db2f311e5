/*
 * Loads one ElneLio plan together with its category budgets for an ElneLioDaoImpl LiveData. Inside
 * one transaction it reads the plan rows and collects their ids into a LongSparseArray. It then
 * has the DAO fill each id's budget list and builds an ElneLioDetail from the first row. The
 * transaction lets the plan read and the budget lookup see the same data. The query object serves
 * every re-run and is released only on finalize.
 */
package app.elnelio;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.RoomSQLiteQuery;
import app.data.cache.DateTimeConverter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import io.re21.vo.expense.planner.ElneLio;
import io.re21.vo.expense.planner.ElneLioDetail;
import androidx.collection.LongSparseArray;

import java.time.YearMonth;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ElneLioDetailQuery implements Callable {
    public final RoomSQLiteQuery query;

    public final ElneLioDaoImpl dao;

    public ElneLioDetailQuery(ElneLioDaoImpl elneLioDao2, RoomSQLiteQuery query) {
        this.dao = elneLioDao2;
        this.query = query;
    }

    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ElneLio elneLio;
        ArrayList categoryBudgets;
        RoomDatabase roomDatabase = this.dao.database;
        // The plan rows and the budgets loaded by fillCategoryBudgets must come from the same
        // state of the database, so both reads run in this transaction.
        roomDatabase.beginTransaction();
        try {
            // The true flag allows DBUtil to copy the cursor, which is walked twice below: once
            // for ids, once for the plan.
            Cursor cursor = DBUtil.query(this.dao.database, this.query, true);
            try {
                int elneLioIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "elneLioId");
                int clientIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "clientId");
                int incomeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "income");
                int monthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "month");
                int bookCategoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bookCategoryId");
                int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                int pendingActionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pendingAction");
                // Maps each plan id to the list that fillCategoryBudgets will add that plan's
                // budgets to.
                LongSparseArray<ArrayList<ElneLio.CategoryBudget>> budgetsByPlan = new LongSparseArray<>();
                while (cursor.moveToNext()) {
                    long planId = cursor.getLong(elneLioIdIndex);
                    // A repeated id reuses the list made for its first occurrence, so each id gets
                    // exactly one list.
                    if (budgetsByPlan.get(planId, null) == null) {
                        budgetsByPlan.put(planId, new ArrayList());
                    }
                }
                // Returns the cursor to before the first row after the id scan.
                cursor.moveToPosition(-1);
                // The lists are filled in place, so after this call budgetsByPlan holds the
                // budgets for each id seen.
                this.dao.fillCategoryBudgets(budgetsByPlan);
                // Only the first row becomes the result; with no rows the transaction is still
                // marked successful and null is returned.
                if (cursor.moveToFirst()) {
                    // A row whose every column is null gives a null plan, but an ElneLioDetail is
                    // still returned around it.
                    if (cursor.isNull(elneLioIdIndex) && cursor.isNull(clientIdIndex) && cursor.isNull(incomeIndex) && cursor.isNull(monthIndex) && cursor.isNull(bookCategoryIdIndex) && cursor.isNull(userIdIndex) && cursor.isNull(createdAtIndex) && cursor.isNull(pendingActionIndex)) {
                        elneLio = null;
                    } else {
                        ElneLio newPlan = new ElneLio();
                        newPlan.setElneLioId(cursor.getLong(elneLioIdIndex));
                        newPlan.setClientId(cursor.getLong(clientIdIndex));
                        // Income is stored as text and turned into a BigDecimal by the shared
                        // converter.
                        newPlan.setIncome(DateTimeConverter.stringToBigDecimal(cursor.isNull(incomeIndex) ? null : cursor.getString(incomeIndex)));
                        String monthText = cursor.isNull(monthIndex) ? null : cursor.getString(monthIndex);
                        YearMonth month;
                        if (monthText != null) {
                            // MONTH_FORMATTER parses the text into a YearMonth; text that does not
                            // fit its pattern throws DateTimeParseException.
                            month = DateTimeConverter.MONTH_FORMATTER.parse(monthText, YearMonth::from);
                        } else {
                            DateTimeFormatter formatter = DateTimeConverter.MONTH_FORMATTER;
                            month = null;
                        }
                        newPlan.setMonth(month);
                        // A null bookCategoryId stays null rather than becoming 0.
                        newPlan.setBookCategoryId(cursor.isNull(bookCategoryIdIndex) ? null : Integer.valueOf(cursor.getInt(bookCategoryIdIndex)));
                        newPlan.setUserId(cursor.getLong(userIdIndex));
                        newPlan.setCreatedAt(DateTimeConverter.parseDateTime(cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex)));
                        newPlan.setPendingAction(DateTimeConverter.findPendingAction(cursor.isNull(pendingActionIndex) ? null : cursor.getString(pendingActionIndex)));
                        elneLio = newPlan;
                    }
                    long planId = cursor.getLong(elneLioIdIndex);
                    // Falls back to a new empty list when no budgets were collected for this id.
                    ArrayList storedBudgets = budgetsByPlan.get(planId, null);
                    if (storedBudgets == null) {
                        categoryBudgets = new ArrayList();
                    } else {
                        categoryBudgets = storedBudgets;
                    }
                    ElneLioDetail elneLioDetail = new ElneLioDetail(elneLio, categoryBudgets);
                    // Marked before returning, so the outer finally commits instead of rolling
                    // back.
                    roomDatabase.setTransactionSuccessful();
                    return elneLioDetail;
                }
                roomDatabase.setTransactionSuccessful();
                return null;
            } finally {
                // The cursor is closed first, and only then does the outer finally end the
                // transaction.
                cursor.close();
            }
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
