/*
 * Abstract binding for one transaction row. It holds the amount, details button, icon, date, menu
 * button and status views, plus the transaction shown and a listener for row actions. Subclasses
 * define how setTransaction and setListener apply them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import io.re21.features.tracker.presentation.model.UiTransaction;
import io.re21.ui.widgets.Re21ImageView;
import io.re21.ui.widgets.Re21LinkButton;
import io.re21.ui.widgets.Re21PriceTextView;
import io.re21.ui.widgets.Re21TextView;
import app.tracker.transactions.TransactionListAdapter;

public abstract class TransactionItemBinding2
        extends ViewDataBinding {
    public static final int LAYOUT_ID;

    public final Re21PriceTextView amountView;
    public final Re21LinkButton detailsButton;
    public final Re21ImageView iconView;
    public final Re21TextView dateView;
    public final AppCompatImageButton menuButton;
    public final Re21TextView statusView;

    public UiTransaction mTransaction;
    public TransactionListAdapter.TransactionActions transactionListener;

    static {
        LAYOUT_ID = 0;
    }

    public TransactionItemBinding2(Object bindingComponent, View view,
            Re21PriceTextView amountView,
            Re21LinkButton detailsButton,
            Re21ImageView iconView,
            Re21TextView dateView,
            AppCompatImageButton menuButton,
            Re21TextView statusView) {
        // Zero local observer slots: the row's values are pushed in through the setters rather
        // than observed.
        super(bindingComponent, view, 0);
        this.amountView = amountView;
        this.detailsButton = detailsButton;
        this.iconView = iconView;
        this.dateView = dateView;
        this.menuButton = menuButton;
        this.statusView = statusView;
    }

    public abstract void setListener(TransactionListAdapter.TransactionActions listener);

    public abstract void setTransaction(UiTransaction transaction);
}
