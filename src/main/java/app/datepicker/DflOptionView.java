/*
 * A Material radio button that carries its own optional numeric id, null until set, alongside the
 * view id.
 */
package app.datepicker;

import android.content.Context;

public final class DflOptionView extends com.google.android.material.radiobutton.MaterialRadioButton {

    public Long customId;

    public DflOptionView(Context context) {
        super(context, null);
    }

    public final Long getCustomId() {
        return this.customId;
    }

    public final void setCustomId(final Long customId) {
        this.customId = customId;
    }
}
