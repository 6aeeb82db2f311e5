package app.mfi;

import io.re21.features.mfi.presentation.MfiListFragment;

import zt.k_2;

public final class FilterActionHandler extends zt.m_2 implements yt.l_2 {
	public final MfiListFragment fragment;

	public FilterActionHandler(MfiListFragment mfiListFragment) {
		super(1);
		this.fragment = mfiListFragment;
	}

	@Override
	public final Object invoke(Object obj) {
		NavAction navAction = (NavAction) obj;
		k_2.f("action", navAction);
		// The result listener is registered before the dialog shows so a selection made at once is
		// not missed.
		if (navAction instanceof NavAction.DefaultNavAction) {
			MfiListFragment mfiListFragment = this.fragment;
			fu.l_2<Object>[] properties = MfiListFragment.PROPERTIES;
			mfiListFragment.getClass();
			androidx.activity.l_2.u(mfiListFragment, "keys.selections", new SelectionResultListener(mfiListFragment));
			// Shown with a tag so the fragment manager can find the dialog.
			new MfiListFilterDialog().r0(mfiListFragment.s(), "dialog_mfi_list_filter");
		}
		return nt.p_2.a;
	}
}
