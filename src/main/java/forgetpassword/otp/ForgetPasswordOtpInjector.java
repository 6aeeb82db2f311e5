/*
 * Injection entry point that ForgetPasswordOtpFragmentBase calls once on its component.
 */
package forgetpassword.otp;

public interface ForgetPasswordOtpInjector {
    void injectForgetPasswordOtpFragment();
}
