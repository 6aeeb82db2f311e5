/*
 * A RadioGroup built only from code, with no attribute set.
 */
package app.datepicker;

import android.content.Context;
import android.widget.RadioGroup;

public final class DflOptionGroupLayout extends RadioGroup {

    public DflOptionGroupLayout(final Context context) {
        super(context, null);
    }
}
