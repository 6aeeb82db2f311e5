/*
 * Acts as one dialog button handler for three screens, with the variant number given at
 * construction choosing the action and the cast applied to the target. Variant 0 logs out of the
 * main activity, 1 pops the back stack of DflFragment, and any other value pops the back stack of
 * ChangePinFragment. Each branch dismisses the dialog first.
 */
package app.main.observers;

import android.content.DialogInterface;

import io.re21.ui.MainActivity;
import io.re21.ui.dfl.DflFragment;
import io.re21.ui.setting.pin.ChangePinFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final Object target;

    public DialogActionListener(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The variant and the target type must agree. For example, variant 1 with a MainActivity
        // target throws ClassCastException at the cast.
        switch (this.variant) {
            case 0:
                MainActivity activity = (MainActivity) this.target;
                int initialState = MainActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                dialogInterface.dismiss();
                activity.logout();
                return;
            case 1:
                DflFragment dflFragment = (DflFragment) this.target;
                Intrinsics.checkNotNullParameter(dflFragment, "this$0");
                dialogInterface.dismiss();
                // Navigation goes through the fragment's NavController, so the pop leaves the
                // screen that owns the dialog.
                androidx.navigation.fragment.NavHostFragment.findNavController(dflFragment).popBackStack();
                return;
            default:
                ChangePinFragment changePinFragment = (ChangePinFragment) this.target;
                Intrinsics.checkNotNullParameter(changePinFragment, "this$0");
                // Only this branch tolerates a null dialog interface. The other two call dismiss()
                // on it directly.
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                androidx.navigation.fragment.NavHostFragment.findNavController(changePinFragment).popBackStack();
                return;
        }
    }
}
