/*
 * Adjusts the main activity's bars on each navigation change. The bottom navigation bar shows only
 * when the destination's arguments set showBottomNav to true. The side drawer is unlocked only on
 * destinations that the app bar configuration lists as top level, and is locked on every other
 * destination.
 */
package app.main.observers;

import android.os.Bundle;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.re21.ui.MainActivity;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Intrinsics;

public final class DrawerLockListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public DrawerLockListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // s1.m_2.b_2
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle bundle) {
        MainActivity activity = this.activity;
        int initialState = MainActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        boolean showBottomNav = true;
        // A missing bundle and a missing key both count as false, so a destination reached with no
        // arguments hides the bar.
        if (bundle == null || !bundle.getBoolean("showBottomNav", false)) {
            showBottomNav = false;
        }
        BottomNavigationView bottomNavigationView = (BottomNavigationView) activity.getBinding().bottomNavView;
        Intrinsics.checkNotNullExpressionValue(bottomNavigationView, "binding.bottomNavView");
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden bar takes no layout space.
        bottomNavigationView.setVisibility(showBottomNav ? 0 : 8);
        // The lookup is by destination id, so any destination whose id is in the top-level set
        // unlocks the drawer.
        boolean contains = activity.appBarConfiguration().getTopLevelDestinations().contains(destination.getId());
        DrawerLayout drawerLayout = (DrawerLayout) activity.getBinding().drawerLayout;
        if (contains) {
            // Lock mode 0 unlocks the drawer. Mode 1 locks it closed, so a swipe cannot open it.
            drawerLayout.setDrawerLockMode(0);
        } else {
            drawerLayout.setDrawerLockMode(1);
        }
    }
}
