/*
 * One listener class serves several fragment-result registrations. The index chosen at
 * construction selects the branch, and target holds the object that branch casts and updates. Only
 * index 16 has a branch here, so any other index does nothing.
 */
package callbacks;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import io.re21.ui.expensetrackerplanner.planner.home.BelraTraHomeFragment;

import java.time.YearMonth;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared fragment-result listener; index picks the receiving fragment and what it does with the
 * result.
 */
public final class ResultCallback implements FragmentResultListener {
    public final int index;
    public final Object target;

    public ResultCallback(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        switch (this.index) {
            case 16: {
                // The cast throws ClassCastException if target is not this fragment, so index 16
                // must always be paired with a BelraTraHomeFragment.
                BelraTraHomeFragment fragment = (BelraTraHomeFragment) this.target;
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(result, "bundle");
                // The month picker posts the chosen month under "extra.DATA"; selecting it loads
                // that month's plan.
                YearMonth month = (YearMonth) result.getSerializable("extra.DATA");
                // A result without a month under that key leaves the selected month as it was.
                if (month != null) {
                    fragment.getViewModel().selectedMonth.setValue(month);
                }
                return;
            }
        }
    }
}
