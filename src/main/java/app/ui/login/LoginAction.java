/*
 * Closed set of login events, with one singleton "Init" event.
 */
package app.ui.login;

public abstract class LoginAction {
    public static final class Init extends LoginAction {
        public static final Init INSTANCE = new Init();
    }
}
