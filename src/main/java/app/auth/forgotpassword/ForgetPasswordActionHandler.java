package app.auth.forgotpassword;

import io.re21.ui.authentication.AuthenticationActivity;
import io.re21.ui.authentication.forgetpassword.welcome.ForgetPasswordWelcomeFragment;

import nt.p_2;

import yt.l_2;

import zt.k_2;
import zt.m_2;

/**
 * Callback turning welcome-screen actions into navigation on the owning fragment.
 */
public final class ForgetPasswordActionHandler extends m_2 implements l_2 {
    public final ForgetPasswordWelcomeFragment fragment;

    public ForgetPasswordActionHandler(ForgetPasswordWelcomeFragment forgetPasswordWelcomeFragment) {
        // The 1 is the callback's arity: it takes exactly one argument, the action.
        super(1);
        this.fragment = forgetPasswordWelcomeFragment;
    }

    @Override
    public final Object invoke(Object o) {
        ForgetPasswordWelcomeAction forgetPasswordWelcomeAction = (ForgetPasswordWelcomeAction) o;
        // Fails fast on a null action before the type check.
        k_2.f("action", forgetPasswordWelcomeAction);
        // Action types other than login are ignored and still return the unit value.
        if (forgetPasswordWelcomeAction instanceof ForgetPasswordWelcomeAction.LoginAction) {
            this.fragment.gotoLogin(true, AuthenticationActivity.StartDestination.LOGIN);
        }
        return p_2.a;
    }
}
