/*
 * Action handler for the signup terms-of-service screen. It takes any SignupTosAction, throws only
 * when the action is null, and otherwise returns Unit without doing anything.
 */
package ui.signup.tos;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import io.re21.ui.authentication.signup.tos.SignupTosFragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SignupTosNoOpAction extends Lambda implements Function1 {
    public SignupTosNoOpAction(SignupTosFragment fragment) {
        super(1);
    }

    public final Object invoke(Object obj) {
        Intrinsics.checkNotNull((SignupTosAction) obj, "action");
        return Unit.INSTANCE;
    }
}
