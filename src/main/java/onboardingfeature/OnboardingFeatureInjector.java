package onboardingfeature;

/**
 * Fragment-component side of the onboarding feature pages. The pages have no injected members, so
 * nothing is declared here.
 */
public interface OnboardingFeatureInjector {
}
