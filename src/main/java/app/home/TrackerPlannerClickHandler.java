/*
 * Lets the home list's tracker-planner callback select the tracker-planner tab in MainActivity's
 * bottom navigation.
 */
package app.home;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.re21.R;
import io.re21.ui.MainActivity;
import io.re21.ui.home.HomeEpoxyController;
import io.re21.ui.home.HomeFragment;

public final class TrackerPlannerClickHandler implements HomeEpoxyController.TrackerPlannerClickListener {

    public final HomeFragment fragment;

    public TrackerPlannerClickHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onTrackerPlannerClick() {
        // Casting requires a MainActivity host; getActivity returns null when the fragment is
        // detached.
        MainActivity activity = (MainActivity) fragment.getActivity();
        BottomNavigationView navigationView;
        if (activity != null) {
            navigationView = activity.getBottomNavView();
        } else {
            navigationView = null;
        }
        // Skips selection when there is no activity or no bottom navigation, so a late click does
        // nothing.
        if (navigationView != null) {
            navigationView.setSelectedItemId(R.id.nav_tracker_planner);
        }
    }
}
