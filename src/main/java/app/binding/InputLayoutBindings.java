/*
 * Binding adapters for input layouts: a helper text set from a string resource id, and a two-way
 * bound township selection on a dropdown whose listener is replaced on each bind.
 */
package app.binding;

import android.content.res.Resources;

import androidx.databinding.InverseBindingListener;

import io.re21.ui.widgets.Re21DropdownInputLayout;
import io.re21.ui.widgets.Re21TextInputLayout;
import io.re21.vo.Township;

import kotlin.jvm.internal.Intrinsics;

public final class InputLayoutBindings {

	public static void setHelperTextRes(Re21TextInputLayout re21TextInputLayout, Integer num) {
		Intrinsics.checkNotNullParameter(re21TextInputLayout, "<this>");
		// Null, zero or an id with no string all end by clearing the helper text; e.g. 0 skips the
		// lookup entirely.
		if (num != null && num.intValue() != 0) {
			try {
				re21TextInputLayout.setHelperText(re21TextInputLayout.getContext().getString(num.intValue()));
				return;
			} catch (Resources.NotFoundException e) {
				// Falls through to clearing the helper text
			}
		}
		re21TextInputLayout.setHelperText(null);
	}

	public static void setSelection(Re21DropdownInputLayout re21DropdownInputLayout, Township township) {
		Intrinsics.checkNotNullParameter(re21DropdownInputLayout, "view");
		// Setting only a different township keeps the binding from writing back the value it just
		// read.
		if (!Intrinsics.areEqual(re21DropdownInputLayout.getSelection(), township)) {
			re21DropdownInputLayout.setSelection(township);
		}
	}

	public static void setSelectionChangedListener(Re21DropdownInputLayout re21DropdownInputLayout, InverseBindingListener inverseBindingListener) {
		Re21DropdownInputLayout.OnSelectionChangedListener listener;
		Intrinsics.checkNotNullParameter(re21DropdownInputLayout, "view");
		if (inverseBindingListener == null) {
			listener = null;
		} else {
			listener = new DropdownSelectionListener(inverseBindingListener);
		}
		// A null listener is passed through as null, replacing any listener set before.
		re21DropdownInputLayout.setOnSelectionChangedListener(listener);
	}
}
