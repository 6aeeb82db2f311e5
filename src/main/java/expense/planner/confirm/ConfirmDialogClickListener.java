/*
 * One dialog click listener shared by two screens and chosen by id. Id 0 confirms a transaction
 * category on the planner confirm fragment. Any other id queues a SavingTask for a saving on the
 * CysaTor list screen. The fragment and item are cast to the types the id implies, so a listener
 * built with a mismatched id, fragment or item throws ClassCastException on click.
 */
package expense.planner.confirm;

import android.content.DialogInterface;
import android.widget.Toast;

import app.goal.SavingRepository;
import app.tasks.SavingTask;
import app.ui.base2.AppBarFragment;

import kotlin.reflect.KProperty;

import io.re21.R;
import io.re21.features.tracker.presentation.model.UiTransactionCategory;
import io.re21.ui.expensetrackerplanner.planner.entry.summary.confirm.BelraTraEntrySummaryConfirmFragment;
import io.re21.ui.goal.saving.history.list.CysaTorListFragment;
import io.re21.ui.goal.saving.history.list.CysaTorListViewModel;
import io.re21.vo.goal.Saving;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    public final int id;
    public final AppBarFragment fragment;
    public final Object item;

    public ConfirmDialogClickListener(AppBarFragment fragment, Object item, int id) {
        this.id = id;
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Id 0 needs a BelraTraEntrySummaryConfirmFragment with a UiTransactionCategory; every
        // other id needs a CysaTorListFragment with a Saving.
        switch (this.id) {
            case 0:
                {
                    BelraTraEntrySummaryConfirmFragment fragment = (BelraTraEntrySummaryConfirmFragment) this.fragment;
                    UiTransactionCategory category = (UiTransactionCategory) this.item;
                    KProperty<Object>[] properties = BelraTraEntrySummaryConfirmFragment.bindingProperties;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(category, "$category");
                    // The category reaches the view model before the dialog closes, so the
                    // confirmation is passed on even if dismissing fails.
                    fragment.getViewModel().onCategoryConfirmed(category);
                    dialogInterface.dismiss();
                    return;
                }
            default:
                {
                    CysaTorListFragment fragment = (CysaTorListFragment) this.fragment;
                    Saving saving = (Saving) this.item;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(saving, "$item");
                    Intrinsics.checkNotNullExpressionValue(dialogInterface, "dialog");
                    // Only when this check on the context passes is the task queued and the dialog
                    // dismissed; otherwise a short toast (duration 0 is Toast.LENGTH_SHORT) shows
                    // the no-internet string and the dialog stays open for another try.
                    if (androidx.activity.l_2.o(fragment.requireContext())) {
                        CysaTorListViewModel viewModel = fragment.getViewModel();
                        long savingId = saving.getSavingId();
                        SavingRepository repository = viewModel.savingRepository;
                        // The task runs on the repository's background executor, so this click
                        // handler returns at once and receives no result.
                        repository.appExecutors.backgroundExecutor.execute(new SavingTask(1, savingId, repository));
                        dialogInterface.dismiss();
                    } else {
                        Toast.makeText(fragment.requireContext(), R.string.error_no_internet_connection_with_instruction, 0).show();
                    }
                    return;
                }
        }
    }
}
