package securityquestion.ui;

import io.re21.ui.securityquestion.SecurityQuestionFragment;

import nt.p_2;

import yt.l_2;

import zt.m_2;

/**
 * Shows or clears the error on the third answer field; 0 clears it.
 */
public final class ThirdAnswerErrorHandler extends m_2 implements l_2{
    
    public final SecurityQuestionFragment fragment;

    public ThirdAnswerErrorHandler(SecurityQuestionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        int messageId = ((Number)value).intValue();
        if (messageId == 0) {
            fragment.getBinding().answer3Layout.setError(null);
        } else {
            fragment.getBinding().answer3Layout.setError(fragment.t().getString(messageId));
        }

        return p_2.a;
    }

}
