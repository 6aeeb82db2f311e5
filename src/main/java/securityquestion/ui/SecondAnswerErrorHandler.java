/*
 * Shows a resource-backed error on the second input layout, or removes it when the id is zero.
 */
package securityquestion.ui;

import io.re21.ui.securityquestion.SecurityQuestionFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SecondAnswerErrorHandler extends Lambda implements Function1 {

    public final SecurityQuestionFragment fragment;

    public SecondAnswerErrorHandler(SecurityQuestionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }


    @Override
    public final Object invoke(Object value) {
        // The cast throws ClassCastException if the value is not a Number.
        int messageId =  ((Number)value).intValue();
        // An id of 0 clears the error; any other id is resolved through getResources, so an
        // unknown id throws Resources.NotFoundException.
        if (messageId == 0) {
            this.fragment.getBinding().secondLayout.setError(null);
        } else {
            this.fragment.getBinding().secondLayout.setError(this.fragment.getResources().getString(messageId));
        }

        return Unit.INSTANCE;
    }

}
