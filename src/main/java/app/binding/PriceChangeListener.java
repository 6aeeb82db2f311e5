/*
 * Bridges price edits to data binding: each new value goes to a non-null delegate first, then the
 * inverse binding listener is told, so the bound property reads the price back from the view.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;

import io.re21.ui.widgets.edittexts.Re21PriceInputEditText;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class PriceChangeListener implements Re21PriceInputEditText.OnValueChangedListener {

	public final Re21PriceInputEditText.OnValueChangedListener delegate = null;
	public final InverseBindingListener bindingListener;

	public PriceChangeListener(InverseBindingListener bindingListener) {
		this.bindingListener = bindingListener;
	}

	@Override
	public final void onValueChanged(Re21PriceInputEditText re21PriceInputEditText, BigDecimal bigDecimal) {
		Intrinsics.checkNotNullParameter(re21PriceInputEditText, "view");
		Re21PriceInputEditText.OnValueChangedListener onValueChangedListener = this.delegate;
		if (onValueChangedListener != null) {
			onValueChangedListener.onValueChanged(re21PriceInputEditText, bigDecimal);
		}
		InverseBindingListener listener = this.bindingListener;
		// Called whatever the value, including null, so every change reaches the binding.
		listener.onChange();
	}
}
