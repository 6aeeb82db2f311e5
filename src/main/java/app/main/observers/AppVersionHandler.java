/*
 * Works as a one-argument callback bound to the main activity. Given an app version, it opens an
 * update dialog for that version on the held activity and returns Unit.
 */
package app.main.observers;

import app.widget.AppUpdateDialog;

import io.re21.ui.MainActivity;
import io.re21.vo.AppVersion;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppVersionHandler extends Lambda implements Function1 {
    public final MainActivity activity;

    public AppVersionHandler(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        AppVersion appVersion = (AppVersion) obj;
        // A null version throws here, before any dialog is built.
        Intrinsics.checkNotNullParameter(appVersion, "it");
        MainActivity activity = this.activity;
        int initialState = MainActivity.INITIAL_STATE;
        // getClass() here only forces a null check on the held activity before the dialog is
        // created.
        activity.getClass();
        new AppUpdateDialog(activity, appVersion).show();
        return kotlin.Unit.INSTANCE;
    }
}
