/*
 * Turns a radio-group check change into a callback that carries the matching quiz option. The
 * checked view id is resolved in the group to a DflOptionView, and its custom id is compared with
 * each option's id. The first match goes to the view's checked listener.
 */
package dfl.quiz;

import app.datepicker.DflOptionView;
import app.datepicker.DflOptionGroupLayout;

import android.widget.RadioGroup;

import io.re21.ui.dfl.quiz.page.ObbeLiaView;
import io.re21.vo.dfl.ObbeLia;
import io.re21.vo.dfl.ObbeLiaOption;

public final class ObbeLiaRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final ObbeLiaView view;
    public final DflOptionGroupLayout group;

    public ObbeLiaRadioListener(final ObbeLiaView view, final DflOptionGroupLayout group) {
        this.view = view;
        this.group = group;
    }

    @Override
    public final void onCheckedChanged(final RadioGroup radioGroup, final int optionId) {
        final ObbeLia quiz = view.getQuiz();
        if (quiz == null) return;

        final var options = quiz.getOptions();
        if (options == null) return;

        // The option whose view carries the checked view's custom id.
        final ObbeLiaOption selected = options.stream()
                .filter(option -> {
                    // Looked up again for every option tested; a null view or a null custom id
                    // rejects the option.
                    final var view = (DflOptionView) group.findViewById(optionId);
                    if (view != null) {
                        final var customId = view.getCustomId();
                        if (customId != null && option.getId() == customId) {
                            return true;
                        }
                    }
                    return false;
                })
                .findFirst()
                .orElse(null);
        if (selected == null) return;

        final var listener = view.getCheckedListener();
        if (listener != null) {
            listener.onCheckedChanged(optionId != -1, selected);
        }
    }
}
