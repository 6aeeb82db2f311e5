/*
 * Relays each value change of the price input to the entry view model as an AmountChanged action.
 */
package tracker.entry.observers;

import io.re21.features.tracker.presentation.entry.TrackerEntryFragment;
import io.re21.ui.widgets.edittexts.Re21PriceInputEditText;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class PriceChangeListener implements Re21PriceInputEditText.OnValueChangedListener {
    public final TrackerEntryFragment fragment;

    public PriceChangeListener(TrackerEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onValueChanged(Re21PriceInputEditText view, BigDecimal price) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The view must be non-null, but the price is passed through as it is. A null price
        // becomes an AmountChanged with a null amount.
        this.fragment.mainViewModel().handleEvent(new TrackerEntryAction.AmountChanged(price));
    }
}
