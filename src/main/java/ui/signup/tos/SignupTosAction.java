package ui.signup.tos;

/**
 * An action of the sign-up terms-of-service page; SignupTosNoOpAction accepts any of them.
 */
public abstract class SignupTosAction {
}
