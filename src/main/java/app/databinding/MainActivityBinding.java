/*
 * View binding for main_activity: bind looks up the drawer's child views by id once and keeps them
 * as fields, and inflate builds the layout and binds it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import io.re21.R;

/**
 * View binding of main_activity: the drawer with its navigation view and version text, and the
 * bottom navigation under the navigation host.
 */
public final class MainActivityBinding implements ViewBinding {
    private final DrawerLayout rootView;
    public final TextView appVersion;
    public final BottomNavigationView bottomNavView;
    public final DrawerLayout drawerLayout;
    public final NavigationView navView;

    private MainActivityBinding(DrawerLayout rootView, TextView appVersion, BottomNavigationView bottomNavView, NavigationView navView) {
        this.rootView = rootView;
        this.appVersion = appVersion;
        this.bottomNavView = bottomNavView;
        // The root is itself the drawer, so drawerLayout and getRoot() return the same view.
        this.drawerLayout = rootView;
        this.navView = navView;
    }

    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }

    public static MainActivityBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached; the caller adds the root, for example with
        // setContentView.
        return bind(inflater.inflate(R.layout.main_activity, null, false));
    }

    public static MainActivityBinding bind(View rootView) {
        // The root must be a DrawerLayout or the cast throws ClassCastException.
        return new MainActivityBinding((DrawerLayout) rootView, rootView.findViewById(R.id.app_version),
                rootView.findViewById(R.id.bottom_nav_view), rootView.findViewById(R.id.nav_view));
    }
}
