/*
 * Switches the host MainActivity's bottom navigation to the tracker-planner tab when a view is
 * clicked.
 */
package app.home;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.re21.R;
import io.re21.ui.MainActivity;
import io.re21.ui.home.HomeFragment;

public final class TrackerPlannerButtonListener implements View.OnClickListener {

    public final HomeFragment fragment;

    public TrackerPlannerButtonListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The cast throws if the fragment is hosted by an activity other than MainActivity; a null
        // activity means the fragment is detached.
        MainActivity activity = (MainActivity) fragment.getActivity();
        BottomNavigationView navigationView;
        if (activity != null) {
            navigationView = activity.getBottomNavView();
        } else {
            navigationView = null;
        }
        // When either the activity or its bottom navigation is missing, the click does nothing.
        if (navigationView != null) {
            navigationView.setSelectedItemId(R.id.nav_tracker_planner);
        }
    }
}
