/*
 * Component contract that OnboardingFragmentBase casts its generated component to and injects
 * through.
 */
package app.onboarding;

import io.re21.ui.onboarding.OnboardingFragment;

public interface OnboardingFragmentComponent {
    void injectOnboardingFragment(OnboardingFragment onboardingFragment);
}
