/*
 * Leaves the security question screen when its dialog is cancelled.
 */
package securityquestion.ui;

import android.content.DialogInterface;

import io.re21.ui.securityquestion.SecurityQuestionFragment;

public final class SecurityQuestionCancelListener implements DialogInterface.OnCancelListener {
    
    public final SecurityQuestionFragment fragment;

    public SecurityQuestionCancelListener(SecurityQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Pops the current destination off the fragment's navigation back stack.
        androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).popBackStack();
    }

}
