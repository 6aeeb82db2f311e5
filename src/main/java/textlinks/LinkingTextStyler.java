/*
 * Applies a caller-supplied transformer to a message TextView, then runs k7.d_2.a over the
 * resulting text. When that returns true, links become clickable through LinkMovementMethod. The
 * transformer always runs first, so link handling sees the text it produced.
 */
package textlinks;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.qualerex.sdk.chat.adapter.MessageListItem;

import j0.d_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class LinkingTextStyler implements TextLinkStyler {
    public final Function2<TextView, MessageListItem.c_2, kotlin.Unit> transformer;

    public LinkingTextStyler(sk.b_2 transformer) {
        super();
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        this.transformer = transformer;
    }

    @Override
    public final void applyLinks(TextView textView, MessageListItem.c_2 messageListItem) {
        // Only the message item is null-checked, and textView is used directly.
        Intrinsics.checkNotNullParameter(messageListItem, "messageItem");
        this.transformer.invoke(textView, messageListItem);
        d_2 linkifier = k7.d_2.a_5;
        final CharSequence text = textView.getText();
        Intrinsics.checkNotNullExpressionValue(text, "textView.text");
        // Spannable text is linked in place; other text is copied into a SpannableString and set back only when links were found.
        if (text instanceof Spannable) {
            final Spannable text2 = (Spannable) text;
            // The movement method is replaced only when it is not already LinkMovementMethod and
            // the view allows clickable links. The text object itself is not set again.
            if (k7.d_2.a(text2) && !(textView.getMovementMethod() instanceof LinkMovementMethod) && textView.getLinksClickable()) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        } else {
            final SpannableString s = SpannableString.valueOf(text);
            Intrinsics.checkNotNullExpressionValue(s, "s");
            if (k7.d_2.a(s)) {
                // Same guard as the Spannable branch, so an existing LinkMovementMethod is kept
                // and views with links disabled keep their movement method.
                if (!(textView.getMovementMethod() instanceof LinkMovementMethod) && textView.getLinksClickable()) {
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                }
                textView.setText(s);
            }
        }
    }
}
