package app.di;

import app.ui.base.ActivityEntryPoint;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dfl.DflActivityInjector;
import firebase.FirebaseDatabaseCallback;
import app.main.observers.ActivityInjector;
import app.onboarding.OnboardingActivityComponent;
import app.onboarding.OnboardingLanguageActivityComponent;
import splash.SplashInjector;

/**
 * Aggregates the activity-level injector interfaces so one type satisfies them all.
 */
public abstract class BaseActivity implements dg.a_2.a_3,
        dg.d_2,
        dagger.hilt.android.internal.managers.f_2.a_2,
        ViewComponentManager.a_2,
        fg.a_2,
        FirebaseDatabaseCallback,
        ActivityInjector,
        ActivityEntryPoint,
        DflActivityInjector,
        OnboardingActivityComponent,
        OnboardingLanguageActivityComponent,
        SplashInjector {
}
