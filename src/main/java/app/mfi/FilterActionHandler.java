/*
 * Handles the list fragment's navigation actions: for a default action it passes a
 * SelectionResultListener with the key "keys.selections" to l_2.u, then shows the filter dialog,
 * whose handler sends its result with that same key; other actions are ignored.
 */
package app.mfi;

import io.re21.features.mfi.presentation.MfiListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FilterActionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	public final MfiListFragment fragment;

	public FilterActionHandler(MfiListFragment mfiListFragment) {
		super(1);
		this.fragment = mfiListFragment;
	}

	@Override
	public final Object invoke(Object obj) {
		NavAction navAction = (NavAction) obj;
		Intrinsics.checkNotNullParameter(navAction, "action");
		if (navAction instanceof NavAction.DefaultNavAction) {
			MfiListFragment mfiListFragment = this.fragment;
			kotlin.reflect.KProperty<Object>[] properties = MfiListFragment.PROPERTIES;
			mfiListFragment.getClass();
			androidx.activity.l_2.u(mfiListFragment, "keys.selections", new SelectionResultListener(mfiListFragment));
			// The dialog is shown through the parent fragment manager under the tag
			// "dialog_mfi_list_filter".
			new MfiListFilterDialog().show(mfiListFragment.getParentFragmentManager(), "dialog_mfi_list_filter");
		}
		return kotlin.Unit.INSTANCE;
	}
}
