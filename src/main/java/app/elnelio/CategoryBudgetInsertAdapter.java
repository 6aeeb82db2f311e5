/*
 * Turns one ElneLio.CategoryBudget into a row of the CategoryBudget table: createQuery supplies an
 * upsert with six placeholders, and bind fills them in that column order, passing the icon and
 * both money values through DateTimeConverter. ElneLioDaoImpl.insertPlanWithDetails hands it a
 * plan's category list inside the same transaction as the plan row.
 */
package app.elnelio;

import androidx.room.RoomDatabase;

import app.data.cache.DateTimeConverter;

import io.re21.vo.expense.planner.ElneLio;

import java.time.format.DateTimeFormatter;


public final class CategoryBudgetInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public CategoryBudgetInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `CategoryBudget` (`categoryId`,`categoryName`,`categoryIcon`,`amount`,`expense`,`elneLioId`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Object value) {
        // The cast throws ClassCastException if anything other than a CategoryBudget reaches this
        // adapter.
        ElneLio.CategoryBudget category = (ElneLio.CategoryBudget) value;
        stmt.bindLong(1, category.getCategoryId());
        if (category.getCategoryName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, category.getCategoryName());
        }
        DateTimeFormatter dateTimeFormatter = DateTimeConverter.ISO_FORMATTER;
        // A null icon id is stored as SQL NULL, and fillCategoryBudgets passes it back to
        // DateTimeConverter.findIcon as null.
        String icon = DateTimeConverter.iconToId(category.getCategoryIcon());
        if (icon == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, icon);
        }
        stmt.bindString(4, DateTimeConverter.bigDecimalToString(category.getAmount()));
        stmt.bindString(5, DateTimeConverter.bigDecimalToString(category.getExpense()));
        // The elneLioId links this row to its plan; fillCategoryBudgets groups rows by this
        // column.
        stmt.bindLong(6, category.getElneLioId());
    }
}
