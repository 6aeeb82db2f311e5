/*
 * Handles a confirming dialog click for one of two screens, chosen by the variant. Variant 0
 * navigates the main activity to the account edit destination. Any other value reports
 * confirmation code 2 to the goal list screen and then dismisses the dialog.
 */
package app.main.observers;

import android.content.DialogInterface;

import app.ui.base2.BaseFragment;

import io.re21.R;
import io.re21.ui.MainActivity;
import io.re21.ui.goal.list.GoalListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DialogNavigationListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final Object target;

    public DialogNavigationListener(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.variant) {
            case 0:
                MainActivity activity = (MainActivity) this.target;
                int initialState = MainActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // This branch does not dismiss the dialog itself, and navigate is called with no
                // arguments and no options.
                activity.findNavController().navigate(R.id.editAccountFragment, null, null);
                return;
            default:
                // A target that is not a GoalListFragment throws ClassCastException here.
                GoalListFragment goalListFragment = (GoalListFragment) this.target;
                Intrinsics.checkNotNullParameter(goalListFragment, "this$0");
                // The confirmation is reported before dismiss() is called.
                BaseFragment.onDialogConfirmed(goalListFragment, 2);
                dialogInterface.dismiss();
                return;
        }
    }
}
