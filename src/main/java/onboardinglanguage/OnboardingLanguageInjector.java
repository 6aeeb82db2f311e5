/*
 * Declares the injection entry point that fills an OnboardingLanguageFragment's dependencies.
 */
package onboardinglanguage;

import io.re21.ui.onboarding.language.OnboardingLanguageFragment;

public abstract interface OnboardingLanguageInjector {
   public abstract void injectOnboardingLanguageFragment(OnboardingLanguageFragment fragment);
}
