/*
 * Two-page pager adapter for the planner screen: position 0 shows the tracker summary and position
 * 1 the planner home. FragmentStateAdapter asks for fragments on demand, so each call builds a new
 * instance.
 */
package app.expensetracker.planner;

import androidx.appcompat.widget.q0_2;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import io.re21.features.tracker.presentation.summary.TrackerSummaryFragment;
import io.re21.ui.expensetrackerplanner.planner.home.BelraTraHomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BelraTraPagerAdapter extends FragmentStateAdapter {
    public BelraTraPagerAdapter(Fragment fragment) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }

    @Override
    public int getItemCount() {
        // Must match the number of cases handled in createFragment, or the pager will ask for a
        // position that throws.
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new TrackerSummaryFragment();
            case 1:
                return new BelraTraHomeFragment();
            default:
                // Any position outside 0 and 1 is rejected with an exception that includes the
                // position.
                throw new IllegalArgumentException(q0_2.b("Unsupported Page; Position: ", position));
        }
    }
}
