/*
 * Component contract whose injectSignupLanding method SignupLandingFragmentBase calls to inject.
 */
package signup;

public interface SignupLandingComponent {
    void injectSignupLanding();
}
