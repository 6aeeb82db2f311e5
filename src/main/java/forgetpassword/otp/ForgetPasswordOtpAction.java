/*
 * Action type whose one nested case, a shared singleton, asks the OTP screen to resend.
 */
package forgetpassword.otp;

public abstract class ForgetPasswordOtpAction {

    public static final class ResendOtpAction extends ForgetPasswordOtpAction {
        public static final ResendOtpAction INSTANCE = new ResendOtpAction();
    }

}
