/*
 * One-argument callback that takes an AppVersion, shows an AppUpdateDialog over the stored
 * OnboardingLanguageActivity, and returns Unit because Function1 needs a return value.
 */
package app.onboarding;

import app.widget.AppUpdateDialog;

import kotlin.jvm.functions.Function1;

import io.re21.ui.onboarding.OnboardingLanguageActivity;
import io.re21.vo.AppVersion;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OnboardingLanguageVersionAction extends Lambda implements Function1 {

    public final OnboardingLanguageActivity activity;

    public OnboardingLanguageVersionAction(OnboardingLanguageActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        AppVersion it = (AppVersion) o;
        // Throws if the callback receives null instead of a version.
        Intrinsics.checkNotNullParameter(it, "it");
        activity.getClass();
        new AppUpdateDialog(activity, it).show();
        return Unit.INSTANCE;
    }

}
