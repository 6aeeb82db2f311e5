/*
 * Handles the positive button of confirmation dialogs shown by three different fragments, choosing
 * the behaviour from the index given at construction. Indexes 0 and 1 report confirmation code 2
 * back through BaseFragment and then close the dialog. Every other index opens turn-by-turn
 * navigation to the address held in the map fragment's arguments. The index must match the
 * fragment's concrete type, because each branch casts the stored fragment.
 */
package tracker.summary.observers;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.ui.base2.BaseFragment;

import io.re21.features.tracker.presentation.summary.TrackerSummaryFragment;
import io.re21.ui.expensetrackerplanner.planner.home.BelraTraHomeFragment;
import io.re21.ui.fin.map.DraveViaFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final BaseFragment fragment;
    /**
     * Selects the branch in onClick: 0 expects a TrackerSummaryFragment, 1 a BelraTraHomeFragment,
     * and any other value a DraveViaFragment.
     */
    public final int index;

    public ConfirmDialogListener(BaseFragment baseFragment, int index) {
        this.fragment = baseFragment;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.index) {
            case 0: {
                TrackerSummaryFragment summaryFragment = (TrackerSummaryFragment) this.fragment;
                TrackerSummaryFragment.Companion companion = TrackerSummaryFragment.Companion;
                Intrinsics.checkNotNullParameter(summaryFragment, "this$0");
                // Both fragments receive the same confirmation code 2; only the fragment that gets
                // it differs.
                BaseFragment.onDialogConfirmed(summaryFragment, 2);
                dialogInterface.dismiss();
                return;
            }
            case 1: {
                BelraTraHomeFragment plannerFragment = (BelraTraHomeFragment) this.fragment;
                BelraTraHomeFragment.Companion companion = BelraTraHomeFragment.Companion;
                Intrinsics.checkNotNullParameter(plannerFragment, "this$0");
                BaseFragment.onDialogConfirmed(plannerFragment, 2);
                dialogInterface.dismiss();
                return;
            }

            default: {
                DraveViaFragment mapFragment = (DraveViaFragment) this.fragment;
                int requestCode = DraveViaFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                // A null address fails at the next check, before any intent is built.
                String address = mapFragment.getArgs().address;
                Intrinsics.checkNotNull(address);
                Uri uri = Uri.parse("google.navigation:q=" + address);
                final Intent intent = new Intent("android.intent.action.VIEW", uri);
                // Binding the intent to the Maps package means no other app resolves the
                // navigation URI. Unlike the other branches, this one leaves the dialog open.
                intent.setPackage("com.google.android.apps.maps");
                mapFragment.startActivity(intent);
                return;
            }
        }
    }
}
