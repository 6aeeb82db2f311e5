/*
 * Turns a radio-group selection into a BradaNiaOption and passes it to the view's listener. It
 * looks up the checked option view by id, reads its custom id and finds the test option with that
 * id. Nothing is reported when there is no test, no options, no match or no listener.
 */
package app.dfl.test;

import android.view.View;
import android.widget.RadioGroup;

import app.datepicker.DflOptionGroupLayout;
import app.datepicker.DflOptionView;

import io.re21.ui.dfl.test.page.BradaNiaView;
import io.re21.vo.dfl.BradaNia;
import io.re21.vo.dfl.BradaNiaOption;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class BradaNiaOptionCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final DflOptionGroupLayout group;
    public final BradaNiaView view;

    public BradaNiaOptionCheckListener(BradaNiaView bradaNiaView, DflOptionGroupLayout dflOptionGroupLayout) {
        this.view = bradaNiaView;
        this.group = dflOptionGroupLayout;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        BradaNiaView.OnCheckedChangedListener onCheckedChangedListener;
        int i2;
        BradaNiaView bradaNiaView = this.view;
        // Guards the captured view and group against null before use.
        Intrinsics.checkNotNullParameter(bradaNiaView, "this$0");
        View view = this.group;
        Intrinsics.checkNotNullParameter(view, "$group");
        BradaNia bradaNia = bradaNiaView.getTest();
        if (bradaNia == null) {
            return;
        }
        Iterable<BradaNiaOption> options = bradaNia.getOptions();
        BradaNiaOption bradaNiaOption = null;
        if (options != null) {
            Iterator<BradaNiaOption> it = options.iterator();
            while (true) {
                if (it.hasNext()) {
                    BradaNiaOption next = it.next();
                    // The checked view is looked up again for every option; each lookup uses the
                    // same id i, so it gives the same result.
                    DflOptionView optionView = (DflOptionView) view.findViewById(i);
                    Long customId = optionView == null ? null : optionView.getCustomId();
                    // With no checked view or no custom id, no option can match, so the loop runs
                    // to the end with nothing found.
                    if (customId == null) {
                        i2 = 0;
                    } else {
                        // Example: options with ids 5 and 7 and a checked view whose custom id is
                        // 7 give a match at the second option. With duplicate ids, the first match
                        // wins.
                        i2 = next.getId() == customId.longValue() ? 1 : 0;
                    }
                    if (i2 != 0) {
                        bradaNiaOption = next;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        if (bradaNiaOption == null || (onCheckedChangedListener = bradaNiaView.onCheckedChangedListener) == null) {
            return;
        }
        // The first argument is true unless the group reported -1, the RadioGroup value for a
        // cleared selection.
        onCheckedChangedListener.onCheckedChanged(i != -1, bradaNiaOption);
    }
}
