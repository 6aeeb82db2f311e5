package app.auth.forgotpassword;

/**
 * Interface for Hilt to inject {@link io.re21.ui.authentication.forgetpassword.welcome.ForgetPasswordWelcomeFragment}
 */
public interface ForgetPasswordWelcomeInjector {
    /**
     * Implemented by the generated component; called once per fragment instance to fill its
     * fields.
     */
    void inject();
}
