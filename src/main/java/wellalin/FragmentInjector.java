package wellalin;

import io.re21.ui.onboarding.language.OnboardingLanguageFragment;

/**
 * BaseOnboardingFragment casts the object returned by b() to this type to inject the onboarding
 * language fragment.
 */
public abstract interface FragmentInjector {
   public abstract void injectFragment(OnboardingLanguageFragment fragment);
}
