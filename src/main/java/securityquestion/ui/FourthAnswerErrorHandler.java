/*
 * Sets or clears the error on the confirm input layout from an integer string resource id.
 */
package securityquestion.ui;

import io.re21.ui.securityquestion.SecurityQuestionFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class FourthAnswerErrorHandler extends Lambda implements Function1 {

    public final SecurityQuestionFragment fragment;

    public FourthAnswerErrorHandler(SecurityQuestionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Throws ClassCastException if the value is not a Number.
        int messageId = ((Number)value).intValue();
        // An id of 0 removes the error; any other id is looked up in the fragment's resources and
        // shown as the message.
        if (messageId == 0) {
            fragment.getBinding().confirmLayout.setError(null);
        } else {
            fragment.getBinding().confirmLayout.setError(fragment.getResources().getString(messageId));
        }

        return Unit.INSTANCE;
    }
}
