/*
 * Abstract base for a price row binding that holds a title, an icon, a price view and a
 * SummaryByCategory state. inflate builds the tracker_summary_category_item_right layout through
 * DataBindingUtil. It returns the binding generated for that layout, typed as this base.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.ui.widgets.Re21ImageView;
import io.re21.ui.widgets.Re21PriceTextView;
import io.re21.ui.widgets.Re21TextView;
import app.tracker.flows.IncomeSummaryUseCase;

public abstract class PriceItemBinding3 extends ViewDataBinding {

  public static final int sNoId = 0;

  public final Re21ImageView iconView;
  public final Re21PriceTextView priceView;
  public final Re21TextView titleView;
  public IncomeSummaryUseCase.SummaryByCategory state;

  public PriceItemBinding3(Object _bindingComponent, View _root,
    Re21TextView titleView, Re21ImageView iconView, Re21PriceTextView priceView
  ) {
      // The 0 means no observable local fields are tracked.
      super(_bindingComponent, _root, 0);
      this.titleView = titleView;
      this.iconView = iconView;
      this.priceView = priceView;
  }

    public static PriceItemBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, io.re21.R.layout.tracker_summary_category_item_right, root, attachToRoot);
    }

    /**
     * Returns the state field exactly as it is stored.
     */
    public IncomeSummaryUseCase.SummaryByCategory getItem() {
        return state;
    }
}
