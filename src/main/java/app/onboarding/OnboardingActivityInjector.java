/*
 * Listener that injects an OnboardingActivityBase the first time its context becomes available.
 * The activity's injected flag makes sure this runs once.
 */
package app.onboarding;

import androidx.activity.contextaware.OnContextAvailableListener;

import io.re21.ui.onboarding.OnboardingActivity;

public final class OnboardingActivityInjector implements OnContextAvailableListener {

    public final OnboardingActivityBase activity;

    public OnboardingActivityInjector(OnboardingActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        OnboardingActivityBase baseActivity = activity;
        if (!baseActivity.injected) {
            // The flag is set before the inject call, so an inject that fails is not tried again.
            baseActivity.injected = true;
            // Throws ClassCastException if the generated component does not implement
            // OnboardingActivityComponent.
            OnboardingActivityComponent component = (OnboardingActivityComponent) baseActivity.generatedComponent();
            // Only the concrete OnboardingActivity may be injected.
            OnboardingActivity onboardingActivity = (OnboardingActivity) baseActivity;
            component.inject();
        }
    }

}
