package app.main.observers;

import app.widget.AppUpdateDialog;

import io.re21.ui.MainActivity;
import io.re21.vo.AppVersion;

import yt.l_2;

import zt.k_2;
import zt.m_2;

/**
 * Shows an update dialog for each AppVersion it receives.
 */
public final class AppVersionHandler extends m_2 implements l_2 {
    public final MainActivity activity;

    public AppVersionHandler(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        AppVersion appVersion = (AppVersion) obj;
        k_2.f("it", appVersion);
        MainActivity activity = this.activity;
        int initialState = MainActivity.INITIAL_STATE;
        // This call is a null check on the activity, throwing NullPointerException if it is null.
        activity.getClass();
        // A new dialog is built on every call, with no check for one already showing.
        new AppUpdateDialog(activity, appVersion).create();
        return nt.p_2.a;
    }
}
