package signupwelcome;

/**
 * Hilt entry point for the signup welcome screen; its base injects through signup2.Injector.
 */
public interface SignupWelcomeInjector extends signup2.Injector {
}
