package onboardingintro;

/**
 * Fragment-component side of the onboarding intro page. The page has no injected members, so
 * nothing is declared here.
 */
public interface OnboardingIntroInjector {
}
