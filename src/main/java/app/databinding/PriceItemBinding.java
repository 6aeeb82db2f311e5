/*
 * Holds the title, image and price views of one list item along with the SummaryByCategoryGroup it
 * shows; the abstract class binds nothing, leaving that to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.ui.widgets.Re21ImageView;
import io.re21.ui.widgets.Re21PriceTextView;
import io.re21.ui.widgets.Re21TextView;
import app.tracker.flows.ExpenseSummaryUseCase;

public abstract class PriceItemBinding extends ViewDataBinding {
    public final Re21TextView titleView;
    public final Re21ImageView imageView;
    public final Re21PriceTextView priceView;

    /**
     * Null until assigned; getCategoryGroup returns it as is.
     */
    public ExpenseSummaryUseCase.SummaryByCategoryGroup mItem;

    public PriceItemBinding(Object bindingComponent, View root,
            Re21TextView title, Re21ImageView image, Re21PriceTextView price) {
        // DEFAULT_INDEX, 0, is passed as the count of observed local fields, so no observable is
        // tracked.
        super(bindingComponent, root, DEFAULT_INDEX);
        this.titleView = title;
        this.imageView = image;
        this.priceView = price;
    }

    public static final int DEFAULT_INDEX = 0;

    public ExpenseSummaryUseCase.SummaryByCategoryGroup getCategoryGroup() {
        return mItem;
    }
}
