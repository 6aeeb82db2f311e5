/*
 * Component contract that OnboardingLanguageActivityInjector casts to and calls inject on.
 */
package app.onboarding;

public interface OnboardingLanguageActivityComponent {
    void inject();
}
