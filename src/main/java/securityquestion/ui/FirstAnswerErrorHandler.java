/*
 * Shows or clears the error message on the question input layout, driven by an integer string
 * resource id.
 */
package securityquestion.ui;

import io.re21.ui.securityquestion.SecurityQuestionFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class FirstAnswerErrorHandler extends Lambda implements Function1 {

    public final SecurityQuestionFragment fragment;

    public FirstAnswerErrorHandler(SecurityQuestionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    // A message resource id of 0 clears the error.
    @Override
    public final Object invoke(Object value) {
        // The value must be a Number; anything else throws ClassCastException.
        int messageId = ((Number)value).intValue();
        if (messageId == 0) {
            fragment.getBinding().questionLayout.setError(null);
        } else {
            // A nonzero id is looked up through the fragment's resources, so an unknown id throws
            // Resources.NotFoundException.
            fragment.getBinding().questionLayout.setError(fragment.getResources().getString(messageId));
        }

        return Unit.INSTANCE;
    }
}
