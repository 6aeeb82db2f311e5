/*
 * Base of the actions that ResendOtpHandler receives. Its one subtype, ResendOtp, carries no data
 * and is used through INSTANCE.
 */
package signupotp;

public abstract class OtpAction {
    public OtpAction() {
        super();
    }

    public static final class ResendOtp extends OtpAction {
        public static final ResendOtp INSTANCE = new ResendOtp();

        public ResendOtp() {
            super();
        }
    }
}
