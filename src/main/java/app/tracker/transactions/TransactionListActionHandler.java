/*
 * Reacts to row actions from the transaction list adapter on behalf of the list fragment. An edit
 * tap navigates to the entry screen with a bundle holding the transaction's id, wrapped in a
 * UiTransactionEditArg, and a localized title. An image tap opens the image viewer when the
 * transaction has an image and does nothing otherwise.
 */
package app.tracker.transactions;

import android.os.Bundle;
import android.os.Parcelable;

import io.re21.R;
import io.re21.features.tracker.presentation.list.TrackerTransactionListFragment;
import io.re21.features.tracker.presentation.model.UiTransaction;
import io.re21.features.tracker.presentation.model.UiTransactionEditArg;
import io.re21.vo.Image;
import io.re21.vo.ImageKt;

import java.io.Serializable;

import androidx.navigation.NavController;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionListActionHandler implements TransactionListAdapter.TransactionActions {
    public final TrackerTransactionListFragment fragment;

    @Override
    public final void onEditTransaction(UiTransaction uiTransaction) {
        Intrinsics.checkNotNullParameter(uiTransaction, "transaction");
        NavController navController = NavHostFragment.findNavController(fragment);
        String title = fragment.getResources().getString(R.string.nav_title_expense_tracker_edit);
        Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.st\u2026tle_expense_tracker_edit)");
        // Only the transaction's id is passed on, not the UiTransaction itself.
        UiTransactionEditArg arg = new UiTransactionEditArg(uiTransaction.getId());
        Bundle bundle = new Bundle();
        // The argument is stored according to the interface its type implements
        if (Parcelable.class.isAssignableFrom(UiTransactionEditArg.class)) {
            bundle.putParcelable("transactionEditArg", arg);
        } else if (Serializable.class.isAssignableFrom(UiTransactionEditArg.class)) {
            bundle.putSerializable("transactionEditArg", (Serializable) (Object) arg);
        }
        bundle.putString("title", title);
        // No NavOptions are given, so the action's own settings apply.
        navController.navigate(R.id.action_trackerTransactionListFragment_to_trackerEntryFragment, bundle, null);
    }

    public TransactionListActionHandler(TrackerTransactionListFragment trackerTransactionListFragment) {
        this.fragment = trackerTransactionListFragment;
    }

    @Override
    public final void onImageClick(UiTransaction uiTransaction) {
        Intrinsics.checkNotNullParameter(uiTransaction, "transaction");
        Image image = uiTransaction.getImage();
        if (image != null) {
            // The viewer is started from the fragment's context, which requireContext makes throw
            // if the fragment is detached.
            ImageKt.showImageViewer(image, this.fragment.requireContext());
        }
    }
}
