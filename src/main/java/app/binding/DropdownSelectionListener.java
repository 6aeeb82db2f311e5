/*
 * Bridges dropdown selection changes to data binding: a non-null delegate hears each selection
 * first, then the inverse binding listener is told, so the bound selection is read back from the
 * view.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;

import io.re21.ui.widgets.Re21DropdownInputLayout;
import io.re21.vo.SelectionInputItem;

public final class DropdownSelectionListener implements Re21DropdownInputLayout.OnSelectionChangedListener<SelectionInputItem> {

	public final Re21DropdownInputLayout.OnSelectionChangedListener<Object> delegate = null;
	public final InverseBindingListener bindingListener;

	public DropdownSelectionListener(InverseBindingListener inverseBindingListener) {
		this.bindingListener = inverseBindingListener;
	}

	@Override
	public final void onSelectionChanged(SelectionInputItem selectionInputItem) {
		Re21DropdownInputLayout.OnSelectionChangedListener<Object> listener = this.delegate;
		if (listener != null) {
			listener.onSelectionChanged(selectionInputItem);
		}
		// The item is not checked, so a null selection also triggers onChange.
		InverseBindingListener inverseBindingListener = this.bindingListener;
		inverseBindingListener.onChange();
	}
}
