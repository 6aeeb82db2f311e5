/*
 * Handles a tap on a saving in the savings list by opening a confirmation dialog in the owning
 * fragment. It reads the message and both button labels from resources, and hands the fragment and
 * the tapped saving to the positive-button listener, which acts on the choice. This class deletes
 * nothing itself.
 */
package cysator;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.appcompat.app.AlertDialog;

import expense.planner.confirm.ConfirmDialogClickListener;
import app.main.observers.DialogDismissListener;
import app.savings.SavingsAdapter;

import io.re21.R;
import io.re21.ui.goal.saving.history.list.CysaTorListFragment;
import io.re21.vo.goal.Saving;

import kotlin.jvm.internal.Intrinsics;

public final class SavingDeleteListener implements SavingsAdapter.OnSavingClickListener {
    public final CysaTorListFragment fragment;

    public SavingDeleteListener(CysaTorListFragment cysaTorListFragment) {
        this.fragment = cysaTorListFragment;
    }

    // Shows a dialog asking to confirm the deletion of the saving.
    @Override
    public final void onClick(Saving saving) {
        // A null saving throws here, before any dialog is built.
        Intrinsics.checkNotNullParameter(saving, "item");
        CysaTorListFragment fragment = this.fragment;
        // requireContext throws IllegalStateException if the fragment is not attached, so a click
        // after detach fails rather than showing a dialog.
        AlertDialog.Builder builder = new MaterialAlertDialogBuilder(fragment.requireContext(), 0);
        String message = fragment.getResources().getString(R.string.dialog_message_saving_delete_confirmation);
        builder.setMessage(message);
        String negativeText = fragment.getResources().getString(R.string.dialog_button_text_saving_delete_negative);
        DialogDismissListener negativeListener = new DialogDismissListener(2);
        builder.setNegativeButton(negativeText, negativeListener);
        String positiveText = fragment.getResources().getString(R.string.dialog_button_text_saving_delete_positive);
        // The saving captured here is the one the positive button later acts on.
        ConfirmDialogClickListener positiveListener = new ConfirmDialogClickListener(fragment, saving, 1);
        builder.setPositiveButton(positiveText, positiveListener);
        // Creates and displays the dialog in one call; the builder is not kept.
        builder.show();
    }
}
