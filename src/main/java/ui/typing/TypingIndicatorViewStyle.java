/*
 * Immutable value holding an animation view int and a text style for users typing, with
 * value-based equals, hashCode and toString. Two instances are equal only when both fields match.
 */
package ui.typing;

import android.support.v4.media.d_2;

import io.getstream.chat.android.ui.common.style.TextStyle;

import kotlin.jvm.internal.Intrinsics;

public final class TypingIndicatorViewStyle {

    public final int typingIndicatorAnimationView;
    public final TextStyle typingIndicatorUsersTextStyle;

    public TypingIndicatorViewStyle(int typingIndicatorAnimationView, TextStyle typingIndicatorUsersTextStyle) {
        this.typingIndicatorAnimationView = typingIndicatorAnimationView;
        this.typingIndicatorUsersTextStyle = typingIndicatorUsersTextStyle;
    }

    @Override
    public final String toString() {
        // Produces TypingIndicatorViewStyle(typingIndicatorAnimationView=...,
        // typingIndicatorUsersTextStyle=...), with the style printed through its own toString.
        StringBuilder sb = d_2.b("TypingIndicatorViewStyle(typingIndicatorAnimationView=");
        sb.append(typingIndicatorAnimationView);
        sb.append(", typingIndicatorUsersTextStyle=");
        sb.append(typingIndicatorUsersTextStyle);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Combines the two fields as 31 * view + style hash; for example, a view of 2 gives 62
        // plus the style's hash. The style is dereferenced directly, so a null style throws here,
        // while equals accepts null through areEqual.
        int result = typingIndicatorAnimationView * 31;
        return result + typingIndicatorUsersTextStyle.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        else if (!(obj instanceof TypingIndicatorViewStyle)) {
            return false;
        }

        TypingIndicatorViewStyle other = (TypingIndicatorViewStyle) obj;

        if (typingIndicatorAnimationView != other.typingIndicatorAnimationView) {
            return false;
        }
        else if (!Intrinsics.areEqual(typingIndicatorUsersTextStyle, other.typingIndicatorUsersTextStyle)) {
            return false;
        }

        return true;
    }
}
