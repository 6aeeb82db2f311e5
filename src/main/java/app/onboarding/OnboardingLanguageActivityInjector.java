/*
 * Listener that injects an OnboardingLanguageActivityBase the first time its context becomes
 * available. The activity's injected flag keeps later callbacks from injecting again.
 */
package app.onboarding;

import androidx.activity.contextaware.OnContextAvailableListener;

import io.re21.ui.onboarding.OnboardingLanguageActivity;

public final class OnboardingLanguageActivityInjector implements OnContextAvailableListener {

    public final OnboardingLanguageActivityBase activity;

    public OnboardingLanguageActivityInjector(OnboardingLanguageActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        OnboardingLanguageActivityBase baseActivity = activity;
        if (!baseActivity.injected) {
            // The flag is set before the inject call, so an inject that fails is not tried again.
            baseActivity.injected = true;
            // Throws ClassCastException if the generated component does not implement
            // OnboardingLanguageActivityComponent.
            OnboardingLanguageActivityComponent component =
                    (OnboardingLanguageActivityComponent) baseActivity.generatedComponent();
            // Only the concrete OnboardingLanguageActivity may be injected.
            OnboardingLanguageActivity languageActivity = (OnboardingLanguageActivity) baseActivity;
            component.inject();
        }
    }

}
