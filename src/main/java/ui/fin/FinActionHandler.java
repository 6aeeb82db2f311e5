/*
 * Maps actions from the financial screen to UI effects: navigating to the financial services
 * screen, showing a dialog that says chat is unavailable, or showing a short "Coming Soon" toast
 * for the placeholder entries. The fragment it holds supplies the NavController and the context
 * for dialogs and toasts. requireContext throws if the fragment is detached, so the two dialog and
 * toast branches only work while the fragment is attached.
 */
package ui.fin;

import android.os.Bundle;
import android.widget.Toast;

import kotlin.Unit;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.functions.Function1;

import io.re21.R;
import io.re21.ui.fin.FinFragment;

import tracker.summary.observers.DialogDismissListener;

import androidx.navigation.NavController;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class FinActionHandler extends Lambda implements Function1 {
    public final FinFragment fragment;

    public FinActionHandler(FinFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final Object invoke(Object obj) {
        FinAction finAction = (FinAction) obj;
        Intrinsics.checkNotNull(finAction, "action");
        if (finAction instanceof FinAction.OpenFinancialServicesAction) {
            FinFragment finFragment = this.fragment;
            finFragment.getClass();
            // Resolves the NavController from the fragment's nearest NavHostFragment ancestor.
            NavController findNavController = NavHostFragment.findNavController(finFragment);
            Bundle bundle = new Bundle();
            // Tells the destination to hide the bottom navigation bar. The key has to match the
            // one that screen reads.
            bundle.putBoolean("showBottomNav", false);
            // Passing null NavOptions leaves the navigation action's own options from the graph in
            // effect.
            findNavController.navigate(R.id.action_finFragment_to_financialServicesFragment, bundle, null);
        } else if (finAction instanceof FinAction.ChatDisabledAction) {
            FinFragment finFragment2 = this.fragment;
            // Theme override 0 makes the builder use the context's default dialog theme.
            MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(finFragment2.requireContext(), 0);
            materialAlertDialogBuilder.setMessage((int) R.string.dialog_message_chat_feature_disabled);
            materialAlertDialogBuilder.setPositiveButton((int) R.string.button_text_ok, new DialogDismissListener(3)).show();
        } else if ((finAction instanceof FinAction.ComingSoonOne) || (finAction instanceof FinAction.ComingSoonTwo) || (finAction instanceof FinAction.ComingSoonThree)) {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.fragment.requireContext(), "Coming Soon", 0).show();
        }
        // Returns Unit for every action, including any that no branch matches.
        return Unit.INSTANCE;
    }
}
