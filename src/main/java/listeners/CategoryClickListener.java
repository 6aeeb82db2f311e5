package listeners;

import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.main.observers.DialogDismissListener;
import expense.planner.confirm.ConfirmDialogClickListener;
import io.re21.R;
import io.re21.features.tracker.presentation.model.UiTransactionCategory;
import io.re21.ui.expensetrackerplanner.planner.entry.summary.confirm.BelraTraEntrySummaryConfirmFragment;

/**
 * Click listener of a category's row, whose kind picks what the click does: 10, the end icon of a
 * plan summary's budget row, asks whether to remove that category from the plan.
 */
public final class CategoryClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object category;

    public CategoryClickListener(int kind, Object target, Object category) {
        this.kind = kind;
        this.target = target;
        this.category = category;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 10: {
                BelraTraEntrySummaryConfirmFragment fragment = (BelraTraEntrySummaryConfirmFragment) this.target;
                // Removing happens only once the user confirms; cancelling keeps the budget.
                new MaterialAlertDialogBuilder(fragment.requireContext())
                        .setMessage(R.string.dialog_message_planner_category_remove_confirmation)
                        .setPositiveButton(R.string.dialog_button_text_planner_category_remove_positive,
                                new ConfirmDialogClickListener(fragment, (UiTransactionCategory) this.category, 0))
                        .setNegativeButton(R.string.action_cancel, new DialogDismissListener(1))
                        .show();
                break;
            }
            default:
                throw new IllegalArgumentException("unknown kind " + this.kind);
        }
    }
}
