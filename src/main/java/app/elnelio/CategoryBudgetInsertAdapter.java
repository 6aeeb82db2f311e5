package app.elnelio;

import androidx.room.RoomDatabase;

import converters.DateTimeConverter;

import io.re21.vo.expense.planner.ElneLio;

import java.time.format.DateTimeFormatter;

import numbers.BigDecimalConverter;

/**
 * Upserts a CategoryBudget; a row with the same key replaces the one already stored.
 */
public final class CategoryBudgetInsertAdapter extends a2.h_2 {
    public CategoryBudgetInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `CategoryBudget` (`categoryId`,`categoryName`,`categoryIcon`,`amount`,`expense`,`elneLioId`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void d(f2.f_2 stmt, Object value) {
        ElneLio.CategoryBudget category = (ElneLio.CategoryBudget) value;
        stmt.B(1, category.getCategoryId());
        if (category.getCategoryName() == null) {
            stmt.c0(2);
        } else {
            stmt.k(2, category.getCategoryName());
        }
        DateTimeFormatter dateTimeFormatter = DateTimeConverter.formatter;
        String icon = DateTimeConverter.fromIcon(category.getCategoryIcon());
        if (icon == null) {
            stmt.c0(3);
        } else {
            stmt.k(3, icon);
        }
        // Amount and expense have no null branch, unlike the name and icon, so their converted
        // strings are bound as they are.
        stmt.k(4, BigDecimalConverter.fromBigDecimal(category.getAmount()));
        stmt.k(5, BigDecimalConverter.fromBigDecimal(category.getExpense()));
        // The elneLioId links this row to its plan; fillCategoryBudgets groups rows by this
        // column.
        stmt.B(6, category.getElneLioId());
    }
}
