/*
 * Handles a pick in the first security question dropdown by storing the chosen question and
 * resetting the fields that depend on it.
 */
package securityquestion.ui;

import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;

import io.re21.ui.securityquestion.SecurityQuestionFragment;
import io.re21.vo.SecurityQuestion;

public final class FirstQuestionItemClickListener implements AdapterView.OnItemClickListener {


    public final SecurityQuestionFragment fragment;

    public FirstQuestionItemClickListener(SecurityQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int index, long id) {

        // A null item at the index leaves all state unchanged.
        SecurityQuestion item = fragment.getQuestion1Adapter().getItem(index);
        if (item != null) {
            fragment.getViewModel().getQuestion1().setValue(item);
            // Choosing a new first question clears any earlier second question, so the user has to
            // pick the second one again.
            fragment.getViewModel().getQuestion2().setValue(null);
            // The answer field is cleared so an old answer is not kept for the new question.
            Editable text = fragment.getBinding().answerEditText.getText();
            if (text != null) {
                text.clear();
            }
        }

    }
}
