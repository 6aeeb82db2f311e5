/*
 * Actions from the forgot-password welcome screen; LoginAction is a single shared instance.
 */
package app.auth.forgotpassword;

public abstract class ForgetPasswordWelcomeAction {
    public static final class LoginAction extends ForgetPasswordWelcomeAction {
        public static final ForgetPasswordWelcomeAction.LoginAction INSTANCE = new ForgetPasswordWelcomeAction.LoginAction();
    }
}
