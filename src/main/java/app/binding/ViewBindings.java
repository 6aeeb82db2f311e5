package app.binding;

import android.view.View;

import zt.k_2;

public final class ViewBindings {
	public static void setVisible(View view, Boolean bool) {
		k_2.f("<this>", view);
		// Only TRUE shows the view; null and false both give GONE (8), not INVISIBLE (0 is
		// VISIBLE).
		view.setVisibility(k_2.a(bool, Boolean.TRUE) ? 0 : 8);
	}
}
