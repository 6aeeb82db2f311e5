/*
 * Displays the text of a DflContent and remembers which content it was given. Setting a content
 * equal to the current one changes nothing. A null content, or one with null text, shows an empty
 * string.
 */
package app.image;

import android.content.Context;

import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.dfl.DflContent;

import kotlin.jvm.internal.Intrinsics;

public final class DflContentTextView extends Re21TextView {

    public DflContent content;

    public DflContentTextView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final DflContent getContent() {
        return this.content;
    }

    public final void setContent(DflContent dflContent) {
        // Kotlin's null-aware equals comparison skips the setText call when an equal content is
        // set again.
        if (!Intrinsics.areEqual(dflContent, this.content)) {
            this.content = dflContent;
            String text = dflContent != null ? dflContent.getText() : null;
            if (text == null) {
                text = "";
            }
            setText(text);
        }
    }
}
