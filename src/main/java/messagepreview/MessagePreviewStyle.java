/*
 * An immutable value holding three TextStyle values for a message preview: sender, message text
 * and time. It provides field-by-field equals, a hashCode built from all three, and a toString
 * that lists them.
 */
package messagepreview;

import android.support.v4.media.d_2;

import io.getstream.chat.android.ui.common.style.TextStyle;
import tk.e_2;


import kotlin.jvm.internal.Intrinsics;

public final class MessagePreviewStyle {
    public final TextStyle messageSenderTextStyle;
    public final TextStyle messageTextStyle;
    public final TextStyle messageTimeTextStyle;

    /**
     * No argument is null-checked. hashCode dereferences the sender and time styles directly, so
     * those two must be non-null.
     */
    public MessagePreviewStyle(TextStyle textStyle, TextStyle textStyle2, TextStyle textStyle3) {
        this.messageSenderTextStyle = textStyle;
        this.messageTextStyle = textStyle2;
        this.messageTimeTextStyle = textStyle3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessagePreviewStyle)) {
            return false;
        }
        MessagePreviewStyle messagePreviewStyle = (MessagePreviewStyle) obj;
        // All three styles are compared with their own equals, in order: sender, message text,
        // time.
        if (!Intrinsics.areEqual(this.messageSenderTextStyle, messagePreviewStyle.messageSenderTextStyle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageTextStyle, messagePreviewStyle.messageTextStyle)) {
            return false;
        }
        return Intrinsics.areEqual(this.messageTimeTextStyle, messagePreviewStyle.messageTimeTextStyle);
    }

    public final int hashCode() {
        return this.messageTimeTextStyle.hashCode() + e_2.a(this.messageTextStyle, this.messageSenderTextStyle.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder b = d_2.b("MessagePreviewStyle(messageSenderTextStyle=");
        b.append(this.messageSenderTextStyle);
        b.append(", messageTextStyle=");
        b.append(this.messageTextStyle);
        b.append(", messageTimeTextStyle=");
        b.append(this.messageTimeTextStyle);
        b.append(')');
        return b.toString();
    }
}
