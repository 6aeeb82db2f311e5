/*
 * Abstract binding for a price row with a title, an icon and a price view. It holds a
 * category-group summary as priceTag and returns it from getCategoryGroup.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.tracker.flows.ExpenseSummaryUseCase;
import io.re21.ui.widgets.Re21ImageView;
import io.re21.ui.widgets.Re21PriceTextView;
import io.re21.ui.widgets.Re21TextView;

public abstract class ProductPriceBinding extends ViewDataBinding {

    public static final int LAYOUT_ID;

    public final Re21TextView titleView;
    public final Re21ImageView iconView;
    public final Re21PriceTextView priceView;

    public ExpenseSummaryUseCase.SummaryByCategoryGroup priceTag;

    static {
        LAYOUT_ID = 0;
    }

    public ProductPriceBinding(Object bindingComponent, View view, Re21TextView titleView, Re21ImageView iconView, Re21PriceTextView priceView) {
        // Zero local observer slots: nothing in this layout is watched for changes.
        super(bindingComponent, view, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.priceView = priceView;
    }

    public ExpenseSummaryUseCase.SummaryByCategoryGroup getCategoryGroup() {
        return priceTag;
    }
}
