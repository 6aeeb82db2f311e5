/*
 * Closes the dialog when a button is clicked. The variant number picks a branch, but each branch,
 * whether 0, 1 or any other value, only dismisses the dialog and touches no screen.
 */
package app.main.observers;

import android.content.DialogInterface;

import io.re21.ui.MainActivity;
import io.re21.ui.expensetrackerplanner.planner.entry.summary.confirm.BelraTraEntrySummaryConfirmFragment;
import io.re21.ui.goal.list.GoalListFragment;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int variant;

    public DialogDismissListener(int variant) {
        this.variant = variant;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // No target object is held, so the dismissal depends only on the dialog interface passed
        // in. A null interface throws on dismiss().
        switch (this.variant) {
            case 0:
                int initialState = MainActivity.INITIAL_STATE;
                dialogInterface.dismiss();
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
