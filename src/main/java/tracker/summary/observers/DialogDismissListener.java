/*
 * Closes a dialog when one of its buttons is pressed, for dialogs shown by several screens that
 * each pass an index at construction. Every branch only dismisses the dialog. The index decides
 * nothing except whether a null dialog is tolerated, and the clicked-button argument is ignored.
 */
package tracker.summary.observers;

import android.content.DialogInterface;

import kotlin.reflect.KProperty;

import io.re21.features.tracker.presentation.summary.TrackerSummaryFragment;
import io.re21.ui.MainActivity;
import io.re21.ui.expensetrackerplanner.planner.home.BelraTraHomeFragment;
import io.re21.ui.fin.FinFragment;
import io.re21.ui.fin.map.DraveViaFragment;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    /**
     * Only 3 gets a null check on the dialog; every other value dismisses unconditionally and so
     * needs a non-null dialog.
     */
    public final int index;

    public DialogDismissListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.index) {
            case 0: {
                TrackerSummaryFragment.Companion companion = TrackerSummaryFragment.Companion;
                dialogInterface.dismiss();
                return;
            }
            case 1: {
                int state = MainActivity.INITIAL_STATE;
                dialogInterface.dismiss();
                return;
            }
            case 2: {
                BelraTraHomeFragment.Companion companion = BelraTraHomeFragment.Companion;
                dialogInterface.dismiss();
                return;
            }
            case 3: {
                // A null dialog is skipped here instead of failing.
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    return;
                }
                return;
            }

            default: {
                int requestCode = DraveViaFragment.DEFAULT_INDEX;
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
