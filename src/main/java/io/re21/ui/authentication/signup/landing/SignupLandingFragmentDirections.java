/*
 * Builds the sign-up landing screen's two navigation actions, one to phone entry and one to the
 * login landing; each carries only an action id and no arguments.
 */
package io.re21.ui.authentication.signup.landing;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import io.re21.R;

/**
 * The sign-up landing screen's actions in auth_nav_graph.
 */
public final class SignupLandingFragmentDirections {
    /**
     * Only the static factories are used; the class is never instantiated.
     */
    private SignupLandingFragmentDirections() {
    }

    public static NavDirections actionSignupLandingToSignupPhone() {
        return new ActionOnlyNavDirections(R.id.action_signupLanding_to_signupPhone);
    }

    public static NavDirections actionSignupLandingToLoginLanding() {
        return new ActionOnlyNavDirections(R.id.action_signupLanding_to_loginLanding);
    }
}
