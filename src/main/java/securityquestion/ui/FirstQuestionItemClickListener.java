package securityquestion.ui;

import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;

import io.re21.ui.securityquestion.SecurityQuestionFragment;
import io.re21.vo.SecurityQuestion;

/**
 * Handles picking the first question from its list.
 */
public final class FirstQuestionItemClickListener implements AdapterView.OnItemClickListener {


    public final SecurityQuestionFragment fragment;

    public FirstQuestionItemClickListener(SecurityQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int index, long id) {

        SecurityQuestion item = ((SecurityQuestionAdapter) fragment.question1Adapter.getValue(fragment, SecurityQuestionFragment.delegatedProperties[1])).getItem(index);
        if (item != null) {
            fragment.getViewModel().question1.k(item);
            // Clears the second question, since it may depend on the first choice, and clears the
            // first answer so it can't carry over.
            fragment.getViewModel().question2.k(null);
            Editable text = fragment.getBinding().answer1Edit.getText();
            if (text != null) {
                text.clear();
            }
        }

    }
}
