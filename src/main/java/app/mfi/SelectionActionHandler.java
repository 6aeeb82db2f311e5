/*
 * Reacts to the filter dialog's actions: a dismiss closes the dialog, and a result is packed into
 * a bundle and handed on under "keys.selections" before the dialog closes; any other action does
 * nothing.
 */
package app.mfi;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionActionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	public final MfiListFilterDialog dialog;

	public SelectionActionHandler(MfiListFilterDialog mfiListFilterDialog) {
		super(1);
		this.dialog = mfiListFilterDialog;
	}

	@Override
	public final Object invoke(Object obj) {
		SelectionAction selectionAction = (SelectionAction) obj;
		Intrinsics.checkNotNullParameter(selectionAction, "action");
		if (selectionAction instanceof SelectionAction.DismissAction) {
			this.dialog.dismiss();
		} else if (selectionAction instanceof SelectionAction.NavigateBackWithResultAction) {
			MfiListFilterDialog filterDialog = this.dialog;
			SelectionAction.NavigateBackWithResultAction navigateBackWithResultAction = (SelectionAction.NavigateBackWithResultAction) selectionAction;
			kotlin.reflect.KProperty<Object>[] properties = MfiListFilterDialog.PROPERTIES;
			filterDialog.getClass();
			// The bundle keys must match the ones SelectionResultListener reads, or the list
			// fragment ignores the result.
			androidx.activity.l_2.t(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair[]{new kotlin.Pair<>("extras.selected_region_state", navigateBackWithResultAction.regionState), new kotlin.Pair<>("keys.selected_township", navigateBackWithResultAction.township)}), filterDialog, "keys.selections");
			this.dialog.dismiss();
		}
		return kotlin.Unit.INSTANCE;
	}
}
