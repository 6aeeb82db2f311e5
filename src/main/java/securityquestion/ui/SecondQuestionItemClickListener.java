/*
 * Handles a pick in the second security question dropdown, storing the chosen question and
 * clearing its answer field.
 */
package securityquestion.ui;

import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;

import io.re21.ui.securityquestion.SecurityQuestionFragment;
import io.re21.vo.SecurityQuestion;

public final class SecondQuestionItemClickListener implements AdapterView.OnItemClickListener {

    public final SecurityQuestionFragment fragment;

    public SecondQuestionItemClickListener(SecurityQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int index, long id) {

        // If the index gives no item, nothing changes.
        SecurityQuestion item = fragment.getQuestion2Adapter().getItem(index);
        if (item != null) {
            // The first question is not touched here, unlike the first dropdown's listener, which
            // resets this one.
            fragment.getViewModel().getQuestion2().setValue(item);
            // Clears the confirm field so an old answer does not carry over to the new question.
            Editable text = fragment.getBinding().confirmEditText.getText();
            if (text != null) {
                text.clear();
            }
        }

    }
}
