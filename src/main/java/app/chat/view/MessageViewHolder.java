/*
 * Holds the views of one of two message item layouts, both rooted in a ConstraintLayout, with
 * variant marking which constructor was used. Slots whose widget class differs between the layouts
 * are typed as View, so callers must check variant before casting them. For instance, reactions is
 * a plain View in variant 1 but a FileAttachmentsView in variant 0, and replyBanner is either a
 * TextView or a Space. Slots shared by both layouts keep their concrete types and need no cast;
 * these are title, subtitle, time, icon, footnote, gap and the two guidelines.
 */
package app.chat.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import io.getstream.chat.android.ui.avatar.AvatarView;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.FileAttachmentsView;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.FootnoteView;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.GapView;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.MessageReplyView;
import io.getstream.chat.android.ui.message.list.reactions.view.internal.ViewReactionsView;

public final class MessageViewHolder {
    /**
     * Typed as AppCompatImageView so it can take both the ShapeableImageView of variant 1 and the
     * AvatarView of variant 0.
     */
    public final AppCompatImageView avatar;
    public final View reactions;
    // Which of the layouts this holder was built from.
    public final int variant;
    public final TextView subtitle;
    public final View card;
    public final TextView title;
    public final TextView time;
    public final View footer;
    public final ImageView icon;
    public final FootnoteView footnote;
    public final View attachments;
    public final GapView gap;
    public final Guideline startGuide;
    public final Guideline endGuide;
    public final View replyBanner;
    public final View divider;
    public final View footerSpace;
    public final ConstraintLayout root;

    /**
     * Variant 1 has a MaterialCardView as card and a ProgressBar as attachments, and replyBanner
     * and footer are TextViews.
     */
    public MessageViewHolder(
        final ConstraintLayout root,
        final TextView title, final MaterialCardView card, 
        final FootnoteView footnote, final GapView gap, final ImageView icon,
        final TextView subtitle, final ShapeableImageView avatar, final TextView time,
        final View reactions, final ProgressBar attachments, final Guideline startGuide,
        final Guideline endGuide, final TextView replyBanner, final TextView footer,
        final View divider, final View footerSpace) {
        variant = 1;
        this.root = root;
        this.title = title;
        this.card = card;
        this.footnote = footnote;
        this.gap = gap;
        this.icon = icon;
        this.subtitle = subtitle;
        this.avatar = avatar;
        this.time = time;
        this.reactions = reactions;
        this.attachments = attachments;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.replyBanner = replyBanner;
        this.footer = footer;
        this.divider = divider;
        this.footerSpace = footerSpace;
    }

    /**
     * The root field is already declared as ConstraintLayout, so every branch returns the same
     * object, including the fallback for an unknown variant, and no cast here can fail.
     */
    public ConstraintLayout getRoot() {
        switch (variant) {
            case 0:
                return (ConstraintLayout) root;
            case 1:
                return (ConstraintLayout) root;
        }
        return (ConstraintLayout) root;
    }

    /**
     * Variant 0 has AvatarViews as card and avatar, a FileAttachmentsView as reactions and a
     * LinearLayout as attachments. Divider is a ViewReactionsView, footerSpace is a
     * MessageReplyView, and replyBanner and footer are Spaces.
     */
    public MessageViewHolder(
            final ConstraintLayout root, final AvatarView card,
            final AvatarView avatar, final ImageView icon, final FileAttachmentsView reactions,
            final FootnoteView footnote, final GapView gap, final Guideline startGuide, final Guideline endGuide,
            final LinearLayout attachments,
            final TextView title, final TextView subtitle, final Space replyBanner, final ViewReactionsView divider,
            final MessageReplyView footerSpace, final TextView time, final Space footer) {
        variant = 0;
        this.root = root;
        this.card = card;
        this.avatar = avatar;
        this.icon = icon;
        this.reactions = reactions;
        this.footnote = footnote;
        this.gap = gap;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.attachments = attachments;
        this.title = title;
        this.subtitle = subtitle;
        this.replyBanner = replyBanner;
        this.divider = divider;
        this.footerSpace = footerSpace;
        this.time = time;
        this.footer = footer;
    }

}
