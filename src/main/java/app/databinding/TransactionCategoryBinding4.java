/*
 * Declares the data-binding base for one row of the tracker's category detail list: icon, name,
 * amount and a linear progress bar. The row is bound from a UI category plus income and expense
 * amounts held as BigDecimal. Concrete bindings implement the three setters, and the static
 * inflate builds the row from its item layout. The zero given to the base constructor means no
 * observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import io.re21.features.tracker.presentation.model.UiTransactionCategory;
import io.re21.ui.widgets.Re21ImageView;
import io.re21.ui.widgets.Re21PriceTextView;
import io.re21.ui.widgets.Re21TextView;

import java.math.BigDecimal;

public abstract class TransactionCategoryBinding4 extends ViewDataBinding {

    public static final int ZERO;

    // views

    public final Re21PriceTextView amountView;

    public final Re21ImageView iconView;

    public final Re21TextView nameView;

    public final LinearProgressIndicator progressView;
    // variables
    public UiTransactionCategory category;
    public BigDecimal income;
    public BigDecimal expense;

    static {
        ZERO = 0;
    }

    public TransactionCategoryBinding4(Object _bindingComponent, View _root,
        Re21PriceTextView amountView,
        Re21ImageView iconView,
        Re21TextView nameView,
        LinearProgressIndicator progressView
    ) {
        super(_bindingComponent, _root, 0);
        this.amountView = amountView;
        this.iconView = iconView;
        this.nameView = nameView;
        this.progressView = progressView;
    }

    public static TransactionCategoryBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the row comes back unattached, so a list container can add it
        // later.
        return androidx.databinding.DataBindingUtil.inflate(inflater, io.re21.R.layout.tracker_category_detail_item_view, root, attachToRoot);
    }

    public abstract void setIncome(BigDecimal Income);
    public abstract void setCategory(UiTransactionCategory Category);
    public abstract void setExpense(BigDecimal Expense);
}
