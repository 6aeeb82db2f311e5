/*
 * Wraps the component's switching provider for an id in DoubleCheck, so the first get makes the
 * object and later gets return that same one, even across threads.
 */
package androidx.constraintlayout.motion.widget;

import app.di.AppComponent;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Shared step of the app component: one cached provider for a provider id.
 */
public final class d_2 {
    private d_2() {
    }

    /** Returns a provider that makes the component's object for the id once and keeps it. */
    public static <T> Provider<T> c(AppComponent component, int providerId) {
        return DoubleCheck.provider(new AppComponent.SwitchingProvider<T>(component, providerId));
    }
}
