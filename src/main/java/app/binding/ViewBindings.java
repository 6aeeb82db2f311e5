/*
 * Binding adapters for view visibility and enabled state.
 */
package app.binding;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewBindings {
	public static void setVisible(View view, Boolean bool) {
		Intrinsics.checkNotNullParameter(view, "<this>");
		// 0 is VISIBLE and 8 is GONE, so null or FALSE hides the view without keeping its space.
		view.setVisibility(Intrinsics.areEqual(bool, Boolean.TRUE) ? 0 : 8);
	}

	/**
	 * An inactive view takes no clicks or input.
	 */
	public static void setActive(View view, boolean active) {
		Intrinsics.checkNotNullParameter(view, "<this>");
		// setEnabled acts on this view only; its children keep their own state.
		view.setEnabled(active);
	}
}
