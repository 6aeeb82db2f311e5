package forgetpassword.pin;

/**
 * Injection entry point used by {@link HiltForgetPasswordPinFragment}.
 */
public interface ForgetPasswordPinInjector {
    /**
     * Called once per fragment instance, guarded by the injected flag.
     */
    void injectFragment();
}
