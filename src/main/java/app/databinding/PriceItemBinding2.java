/*
 * Abstract binding for a tracker summary row that shows one category's title, image and price. It
 * is inflated from the left-aligned category item layout. The summary item is held in the public
 * item field, and the binding observes no local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.tracker.flows.IncomeSummaryUseCase;

import io.re21.ui.widgets.Re21ImageView;
import io.re21.ui.widgets.Re21PriceTextView;
import io.re21.ui.widgets.Re21TextView;

public abstract class PriceItemBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public IncomeSummaryUseCase.SummaryByCategory item;

  static {
    DEFAULT_VALUE = 0;
  }

  public PriceItemBinding2(final Object _bindingComponent, final View _root,
      final Re21TextView titleView, final Re21ImageView imageView,
      final Re21PriceTextView priceView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.imageView = imageView;
    this.priceView = priceView;
  }

  public final Re21TextView titleView;

  public final Re21ImageView imageView;

  public final Re21PriceTextView priceView;

    /**
     * Inflates through DataBindingUtil so the generated binding for that layout is returned;
     * attachToRoot decides whether the view is added to root.
     */
    public static PriceItemBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, io.re21.R.layout.tracker_summary_category_item_left, root, attachToRoot);
    }
}
