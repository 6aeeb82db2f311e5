/*
 * Handles actions from the forgot-password welcome screen as a one-argument Kotlin function. A
 * LoginAction makes the held fragment call gotoLogin, and every other action is ignored.
 */
package app.auth.forgotpassword;

import io.re21.ui.authentication.AuthenticationActivity;
import io.re21.ui.authentication.forgetpassword.welcome.ForgetPasswordWelcomeFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForgetPasswordActionHandler extends Lambda implements Function1 {
    public final ForgetPasswordWelcomeFragment fragment;

    public ForgetPasswordActionHandler(ForgetPasswordWelcomeFragment forgetPasswordWelcomeFragment) {
        // Arity 1 matches Function1, whose invoke takes exactly one argument.
        super(1);
        this.fragment = forgetPasswordWelcomeFragment;
    }

    @Override
    public final Object invoke(Object o) {
        // The cast throws for any object that is not a ForgetPasswordWelcomeAction, and the next
        // line throws on null.
        ForgetPasswordWelcomeAction forgetPasswordWelcomeAction = (ForgetPasswordWelcomeAction) o;
        Intrinsics.checkNotNullParameter(forgetPasswordWelcomeAction, "action");
        if (forgetPasswordWelcomeAction instanceof ForgetPasswordWelcomeAction.LoginAction) {
            this.fragment.gotoLogin(true, AuthenticationActivity.StartDestination.LOGIN);
        }
        // Unit.INSTANCE is returned because Function1 requires a result even though the caller
        // only needs the side effect.
        return Unit.INSTANCE;
    }
}
