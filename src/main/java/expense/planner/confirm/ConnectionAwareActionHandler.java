/*
 * Handles entry actions on the planner confirm screen. On Dismiss it runs LoadPlannerDataAction,
 * which creates or updates the plan, when a check on the fragment's context passes. When the check
 * fails it shows the planner no-connection message instead. Other actions are ignored and Unit is
 * returned.
 */
package expense.planner.confirm;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import planner.BelraTraEntryAction;

import io.re21.R;
import io.re21.ui.expensetrackerplanner.planner.entry.summary.confirm.BelraTraEntrySummaryConfirmFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConnectionAwareActionHandler extends Lambda implements Function1 {
    public final BelraTraEntrySummaryConfirmFragment fragment;

    public ConnectionAwareActionHandler(BelraTraEntrySummaryConfirmFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        BelraTraEntryAction belraTraEntryAction = (BelraTraEntryAction) obj;
        Intrinsics.checkNotNullParameter(belraTraEntryAction, "action");
        if (Intrinsics.areEqual(belraTraEntryAction, BelraTraEntryAction.Dismiss.INSTANCE)) {
            BelraTraEntrySummaryConfirmFragment fragment = this.fragment;
            // The action is built before the check but invoked only in the passing branch.
            LoadPlannerDataAction loadPlannerDataAction = new LoadPlannerDataAction(fragment);
            Intrinsics.checkNotNullParameter(fragment, "<this>");
            if (androidx.activity.l_2.o(fragment.requireContext())) {
                loadPlannerDataAction.invoke();
            } else {
                // The message prefers a Snackbar on the activity's content view; getActivity()
                // returns null once the fragment is detached, and then view stays null.
                Activity activity = fragment.getActivity();
                View view = null;
                if (activity != null) {
                    view = activity.findViewById(android.R.id.content);
                }
                if (view != null) {
                    Resources resources = view.getResources();
                    // Duration -1 is Snackbar.LENGTH_SHORT.
                    Snackbar.make(view, resources.getText(R.string.error_planner_no_connection), -1).show();
                } else {
                    // Fallback when no content view exists; duration 0 is Toast.LENGTH_SHORT, and
                    // getContext() is used rather than requireContext().
                    Toast.makeText(fragment.getContext(), R.string.error_planner_no_connection, 0).show();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
