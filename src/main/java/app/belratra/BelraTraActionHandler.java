/*
 * Maps BelraTraAction values to effects on the planner home fragment. Create opens the plan entry
 * screen in create mode, or shows a yes/no sign-in prompt when the user is not logged in. Edit
 * rebuilds the plan and opens the same entry screen in edit mode. MonthPicker registers a result
 * listener and then shows a year-month picker dialog. Unknown action types do nothing.
 */
package app.belratra;

import android.os.Bundle;
import android.os.Parcelable;

import callbacks.ResultCallback;

import kotlin.Unit;

import tracker.summary.observers.ConfirmDialogListener;
import tracker.summary.observers.DialogDismissListener;

import kotlin.jvm.functions.Function1;

import io.re21.R;
import io.re21.ui.expensetrackerplanner.planner.home.BelraTraHomeFragment;
import io.re21.vo.expense.planner.ElneLio;
import io.re21.vo.expense.planner.ElneLioDetail;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import yearmonthpicker.YearMonthPickerDialogFragment;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BelraTraActionHandler extends Lambda implements Function1 {
	public final BelraTraHomeFragment fragment;
	public BelraTraActionHandler(final BelraTraHomeFragment fragment) {
		super(1);
		this.fragment = fragment;
	}
	@Override
	public final Object invoke(Object p0) {
		this.invoke((BelraTraAction) p0);
		return Unit.INSTANCE;
	}
	public final void invoke(final BelraTraAction belraTraAction) {
		Intrinsics.checkNotNullParameter((Object) belraTraAction, "it");
		if (belraTraAction instanceof BelraTraAction.CreatePlanAction) {
			if (this.fragment.isLoggedIn()) {
				final BelraTraHomeFragment fragment = this.fragment;
				final Bundle bundle = new Bundle();
				// The putter is chosen by whether ElneLioDetail implements Parcelable or
				// Serializable, so the entry screen reads "plan" with the matching getter. If the
				// type is neither, no "plan" key is written.
				if (Parcelable.class.isAssignableFrom(ElneLioDetail.class)) {
					bundle.putParcelable("plan", null);
				} else if (Serializable.class.isAssignableFrom(ElneLioDetail.class)) {
					bundle.putSerializable("plan", null);
				}
				// A null plan together with isEditMode false is how the entry screen is opened for
				// a new plan.
				bundle.putBoolean("isEditMode", false);

				NavHostFragment.findNavController(fragment).navigate(R.id.action_expenseTrackerPlannerFragment_to_belraTraEntryFragment, bundle, null);
			} else {
				final BelraTraHomeFragment fragment2 = this.fragment;
				final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment2.requireContext(), 0);
				builder.setMessage(R.string.dialog_message_create_plan__required_sign_in);
				builder.setPositiveButton(R.string.button_text_yes, new ConfirmDialogListener(fragment2, 1))
						.setNegativeButton(R.string.button_text_no, new DialogDismissListener(2)).show();
			}
		} else if (belraTraAction instanceof BelraTraAction.EditPlanAction) {
			final BelraTraHomeFragment fragment3 = this.fragment;
			final ElneLioDetail elneLio = ((BelraTraAction.EditPlanAction) belraTraAction).elneLio;
			// A plan with null items is treated as empty, which yields an empty rebuilt list
			// rather than a null one.
			Iterable items = elneLio.getItems();
			if (items == null) {
				items = EmptyList.INSTANCE;
			}
			// Presizes the list to the item count, or to 10 when the iterable is not a Collection.
			final ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
			for (final ElneLio.CategoryBudget categoryBudget : (Iterable<ElneLio.CategoryBudget>) items) {
				// Rebuilds each CategoryBudget through copy with its current field values. The
				// detail is then rebuilt with the same plan and this list, and that result, not
				// the original, goes into the bundle.
				list.add(categoryBudget.copy(categoryBudget.getCategoryId(), categoryBudget.getCategoryName(), categoryBudget.getCategoryIcon(), categoryBudget.getAmount(), categoryBudget.getExpense(), categoryBudget.getElneLioId()));
			}
			final ElneLioDetail copy = elneLio.copy(elneLio.getElneLio(), list);
			final Bundle bundle2 = new Bundle();
			if (Parcelable.class.isAssignableFrom(ElneLioDetail.class)) {
				bundle2.putParcelable("plan", copy);
			} else if (Serializable.class.isAssignableFrom(ElneLioDetail.class)) {
				bundle2.putSerializable("plan", (Serializable) (Object) copy);
			}
			bundle2.putBoolean("isEditMode", true);

			NavHostFragment.findNavController(fragment3).navigate(R.id.action_expenseTrackerPlannerFragment_to_belraTraEntryFragment, bundle2, null);
		} else if (belraTraAction instanceof BelraTraAction.MonthPickerAction) {
			final BelraTraHomeFragment fragment4 = this.fragment;
			// Registered before the dialog is shown and tied to the view lifecycle, so a result
			// posted under "requestKeys.YEAR_MONTH" reaches the fragment only while its view
			// exists. The picker must post its result under this same key.
			fragment4.getParentFragmentManager().setFragmentResultListener("requestKeys.YEAR_MONTH", fragment4.getViewLifecycleOwner(), new ResultCallback(16, fragment4));
			final YearMonthPickerDialogFragment yearMonthPickerDialogFragment = new YearMonthPickerDialogFragment();

			yearMonthPickerDialogFragment.show(fragment4.getParentFragmentManager(), "month-picker");
		}
	}
}
