package app.mfi;

import zt.k_2;

/**
 * Handles dialog actions: dismisses, or first posts the chosen region and township as a result.
 */
public final class SelectionActionHandler extends zt.m_2 implements yt.l_2 {
	public final MfiListFilterDialog dialog;

	public SelectionActionHandler(MfiListFilterDialog mfiListFilterDialog) {
		super(1);
		this.dialog = mfiListFilterDialog;
	}

	@Override
	public final Object invoke(Object obj) {
		SelectionAction selectionAction = (SelectionAction) obj;
		k_2.f("action", selectionAction);
		if (selectionAction instanceof SelectionAction.DismissAction) {
			this.dialog.l0(false, false);
		} else if (selectionAction instanceof SelectionAction.NavigateBackWithResultAction) {
			MfiListFilterDialog filterDialog = this.dialog;
			SelectionAction.NavigateBackWithResultAction navigateBackWithResultAction = (SelectionAction.NavigateBackWithResultAction) selectionAction;
			fu.l_2<Object>[] properties = MfiListFilterDialog.PROPERTIES;
			filterDialog.getClass();
			// The result goes out under "keys.selections" before dismissal; the list fragment
			// listens on that key.
			androidx.activity.l_2.t(zt.j_2.e(new nt.i_2[]{new nt.i_2<>("extras.selected_region_state", navigateBackWithResultAction.regionState), new nt.i_2<>("keys.selected_township", navigateBackWithResultAction.township)}), filterDialog, "keys.selections");
			this.dialog.l0(false, false);
		}
		// Returns the unit value for the function interface.
		return nt.p_2.a;
	}
}
