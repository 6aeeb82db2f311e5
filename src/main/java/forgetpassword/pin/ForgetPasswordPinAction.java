/*
 * Actions the PIN screen raises; ChangePasswordAction carries no data, so one shared INSTANCE
 * serves.
 */
package forgetpassword.pin;

public abstract class ForgetPasswordPinAction {

    public static final class ChangePasswordAction extends ForgetPasswordPinAction {
        public static final ChangePasswordAction INSTANCE = new ChangePasswordAction();
    }
}
