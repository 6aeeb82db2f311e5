/*
 * Backs a security question dropdown. It keeps the full question list and refills the adapter from
 * it whenever the list or the excluded question changes, leaving out any question whose id matches
 * the excluded one.
 */
package securityquestion.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import io.re21.R;

import java.util.ArrayList;
import java.util.List;
import io.re21.vo.SecurityQuestion;

public final class SecurityQuestionAdapter extends ArrayAdapter<SecurityQuestion> {

    public SecurityQuestionAdapter(Context context) {
        // Resource 0 is passed because getView inflates its own row layout.
        super(context, 0);
    }

    /**
     * The unfiltered source list; the adapter's own items are a filtered copy rebuilt by refill.
     */
    private List<SecurityQuestion> questions = new ArrayList<>();
    private SecurityQuestion excludedQuestion;

    /** Takes a resource's data, which holds the question list. */
    @SuppressWarnings("unchecked")
    public final void setQuestions(Object questions) {
        // Must be a non-null List, because refill iterates it; anything that is not a List throws
        // ClassCastException here.
        this.questions = (List<SecurityQuestion>) questions;
        refill();
    }

    /** Hides the question picked in the other dropdown; null shows them all. */
    public final void setExcludedQuestion(SecurityQuestion question) {
        this.excludedQuestion = question;
        refill();
    }

    private void refill() {
        // Clears first, so entries left from an earlier exclusion are not duplicated.
        clear();
        for (SecurityQuestion question : questions) {
            // Matching is by id, not identity. For example, with ids 1, 2 and 3 and an excluded id
            // of 3, the adapter holds 1 and 2.
            if (excludedQuestion == null || question.getId() != excludedQuestion.getId()) {
                add(question);
            }
        }
        notifyDataSetChanged();
    }


    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        SecurityQuestion item = this.getItem(position);

        // A recycled row is reused, and only its text is replaced.
        if (convertView == null) {

            convertView = LayoutInflater.from(this.getContext()).inflate(R.layout.security_question_list_item, parent, false);

        }


        TextView textView = (TextView) convertView.findViewById(android.R.id.text1);
        if (item != null) {
            textView.setText(item.getQuestion());
        }


        return convertView;
    }

}
