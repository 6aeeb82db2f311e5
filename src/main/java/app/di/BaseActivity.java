/*
 * Gathers a set of Hilt entry points, activity-component markers and app callback interfaces under
 * one abstract type. It declares no fields or methods of its own, so a concrete subclass must
 * supply every method these interfaces require.
 */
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
 * Being abstract with an empty body, this class only combines the interface contracts; any member
 * a caller reaches through it comes from a subclass.
 */
public abstract class BaseActivity implements dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent,
        FirebaseDatabaseCallback,
        ActivityInjector,
        ActivityEntryPoint,
        DflActivityInjector,
        OnboardingActivityComponent,
        OnboardingLanguageActivityComponent,
        SplashInjector, app.deeplink.ReadyCallback, dagger.hilt.android.components.ActivityComponent {
}
