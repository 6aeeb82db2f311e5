/*
 * Bridges date edits from a date input to data binding: each change goes to a non-null delegate
 * first, then to the inverse binding listener, so the bound property reads the new date back from
 * the view.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;

import io.re21.ui.widgets.edittexts.Re21DateInputEditText;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class DateChangeListener implements Re21DateInputEditText.OnDateChangeListener {

	public final Re21DateInputEditText.OnDateChangeListener delegate = null;
	public final InverseBindingListener bindingListener;

	public DateChangeListener(InverseBindingListener bindingListener) {
		this.bindingListener = bindingListener;
	}

	@Override
	public final void onDateChanged(Re21DateInputEditText view, LocalDate localDate) {
		Intrinsics.checkNotNullParameter(view, "view");
		Re21DateInputEditText.OnDateChangeListener onDateChangeListener = this.delegate;
		if (onDateChangeListener != null) {
			onDateChangeListener.onDateChanged(view, localDate);
		}
		// No check on localDate comes first, so a null date also reaches the binding.
		InverseBindingListener listener = this.bindingListener;
		listener.onChange();
	}
}
