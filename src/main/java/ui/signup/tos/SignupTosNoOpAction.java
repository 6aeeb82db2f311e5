package ui.signup.tos;

import core.Unit;

import functions.Function1;

import io.re21.ui.authentication.signup.tos.SignupTosFragment;

import runtime.Lambda;
import runtime.NullChecks;

/**
 * Accepts any terms-of-service action and does nothing with it, returning Unit.
 */
public final class SignupTosNoOpAction extends Lambda implements Function1 {
    public SignupTosNoOpAction(SignupTosFragment fragment) {
        super(1);
    }

    public final Object invoke(Object obj) {
        // A null or non-action argument still fails here.
        NullChecks.checkNotNull("action", (SignupTosAction) obj);
        return Unit.INSTANCE;
    }
}
