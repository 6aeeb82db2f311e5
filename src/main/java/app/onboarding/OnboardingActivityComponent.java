/*
 * Component contract that OnboardingActivityInjector casts to and calls inject on.
 */
package app.onboarding;

public interface OnboardingActivityComponent {
    void inject();
}
