/*
 * Groups the two drawables, two int colors and text style used to draw image attachments into one
 * immutable value. Every field is final and set once by the constructor, and equals, hashCode and
 * toString all cover the same five fields, so two styles built from equal parts compare equal and
 * print alike.
 */
package app.chat.style;

import android.graphics.drawable.Drawable;

import java.util.Objects;

import io.getstream.chat.android.ui.common.style.TextStyle;

public final class ImageAttachmentViewStyle {
    public final int imageBackgroundColor;
    public final TextStyle moreCountTextStyle;
    public final Drawable progressIcon;
    public final Drawable placeholderIcon;
    public final int moreCountOverlayColor;

    public ImageAttachmentViewStyle(final Drawable progressIcon, final Drawable placeholderIcon,
            final int imageBackgroundColor, final int moreCountOverlayColor, final TextStyle moreCountTextStyle) {
        this.progressIcon = progressIcon;
        this.placeholderIcon = placeholderIcon;
        this.imageBackgroundColor = imageBackgroundColor;
        this.moreCountOverlayColor = moreCountOverlayColor;
        this.moreCountTextStyle = moreCountTextStyle;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ImageAttachmentViewStyle)) {
            return false;
        }

        ImageAttachmentViewStyle imageAttachmentViewStyle = (ImageAttachmentViewStyle) other;
        if (!Objects.equals(progressIcon, imageAttachmentViewStyle.progressIcon)) {
            return false;
        }

        if (!Objects.equals(placeholderIcon, imageAttachmentViewStyle.placeholderIcon)) {
            return false;
        }

        if (imageBackgroundColor != imageAttachmentViewStyle.imageBackgroundColor) {
            return false;
        }

        if (moreCountOverlayColor != imageAttachmentViewStyle.moreCountOverlayColor) {
            return false;
        }

        if(!Objects.equals(moreCountTextStyle, imageAttachmentViewStyle.moreCountTextStyle)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds the usual 31-multiplier polynomial over progressIcon, placeholderIcon, the two
        // colors and moreCountTextStyle. With every hash and color equal to 1 it gives 31, then
        // 32*31 = 992, 993*31 = 30783 and 30784*31 = 954304, ending at 954305. It calls hashCode
        // on the three references directly, so they must be non-null when hashed.
        int result = progressIcon.hashCode() * 31;
        int result1 = (((placeholderIcon.hashCode() + result) * 31 + imageBackgroundColor) * 31
                + moreCountOverlayColor) * 31;
        return moreCountTextStyle.hashCode() + result1;
    }

    @Override
    public String toString() {
        return new StringBuilder("ImageAttachmentViewStyle(progressIcon=").append(progressIcon)
                .append(", placeholderIcon=").append(placeholderIcon)
                .append(", imageBackgroundColor=").append(imageBackgroundColor)
                .append(", moreCountOverlayColor=").append(moreCountOverlayColor)
                .append(", moreCountTextStyle=").append(moreCountTextStyle)
                .append(')').toString();
    }
}
