/*
 * Defines the two actions a login PIN screen can send, each as one shared instance of its own
 * subclass.
 */
package app.loginpin;

public abstract class LoginPinAction {

    public static final class ForgotPasswordAction extends LoginPinAction {
        public static final ForgotPasswordAction instance = new ForgotPasswordAction();
    }

    public static final class SubmitAction extends LoginPinAction {
        public static final SubmitAction instance = new SubmitAction();
    }

}
