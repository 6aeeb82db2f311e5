/*
 * Binding adapters for two-way binding of date and price inputs. The setters write into the view
 * only a value that differs from what it holds, and the listener adapters wrap the inverse binding
 * listener, so each edit tells the binding to read the view again.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;

import io.re21.R;
import io.re21.ui.widgets.edittexts.Re21DateInputEditText;
import io.re21.ui.widgets.edittexts.Re21PriceInputEditText;

import java.time.LocalDate;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class InputBindings {

	public static void setDate(Re21DateInputEditText re21DateInputEditText, LocalDate localDate) {
		Intrinsics.checkNotNullParameter(re21DateInputEditText, "view");
		// areEqual treats two nulls as equal, so a view with no date given a null date is left
		// untouched.
		if (!Intrinsics.areEqual(re21DateInputEditText.getDate(), localDate)) {
			re21DateInputEditText.setDate(localDate);
		}
	}

	public static void setDateChangeListener(Re21DateInputEditText re21DateInputEditText, InverseBindingListener inverseBindingListener) {
		Intrinsics.checkNotNullParameter(re21DateInputEditText, "view");
		// A null listener leaves whatever date listener the view already has in place.
		if (inverseBindingListener != null) {
			re21DateInputEditText.setOnDateChangeListener(new DateChangeListener(inverseBindingListener));
		}
	}

	public static void setPriceChangeListener(Re21PriceInputEditText re21PriceInputEditText, InverseBindingListener inverseBindingListener) {
		PriceChangeListener priceChangeListener;
		Intrinsics.checkNotNullParameter(re21PriceInputEditText, "view");
		if (inverseBindingListener == null) {
			// With a null listener the old one is only removed and nothing is added.
			priceChangeListener = null;
		} else {
			priceChangeListener = new PriceChangeListener(inverseBindingListener);
		}
		// The previous listener is kept in the view's tag so it can be replaced
		Object previousTag = re21PriceInputEditText.getTag(R.id.valueChangeListener);
		re21PriceInputEditText.setTag(R.id.valueChangeListener, priceChangeListener);
		Re21PriceInputEditText.OnValueChangedListener previousListener = (Re21PriceInputEditText.OnValueChangedListener) previousTag;
		// Removing the old wrapper first keeps a rebind from stacking listeners, so each edit
		// fires onChange once.
		if (previousListener != null && re21PriceInputEditText.getListeners().contains(previousListener)) {
			re21PriceInputEditText.getListeners().remove(previousListener);
		}
		if (priceChangeListener != null) {
			re21PriceInputEditText.addValueChangedListener(priceChangeListener);
		}
	}

	public static void setPrice(Re21PriceInputEditText re21PriceInputEditText, BigDecimal bigDecimal) {
		Intrinsics.checkNotNullParameter(re21PriceInputEditText, "view");
		if (!Intrinsics.areEqual(re21PriceInputEditText.getValue(), bigDecimal)) {
			re21PriceInputEditText.setValue(bigDecimal);
		}
	}
}
