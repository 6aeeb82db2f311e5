/*
 * Holds the views of one of three message footnote layouts, with variant recording which
 * constructor built it. Variants 0 and 2 are rooted in a ConstraintLayout and variant 1 in a
 * LinearLayout. Most fields are typed as View so the same slot can take unrelated classes; gap,
 * for example, is an ImageView, a Guideline or a RecyclerView. Only title is a TextView in all
 * three. Callers must check variant before casting a field back, and getContainer applies the same
 * rule to the container.
 */
package app.chat.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import io.getstream.chat.android.ui.avatar.AvatarView;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.FootnoteView;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.GapView;

public final class MessageFootnoteHolder {
    public final ViewGroup container;
    public final View avatar;
    // Which of the layouts this holder was built from.
    public final int variant;
    public final View time;
    public final View row;
    public final TextView title;
    public final View reactions;

    public final View gap;
    public final View footer;
    public final View footnoteText;

    /**
     * Variant 0 has an AvatarView as avatar, TextViews for title, time, reactions and
     * footnoteText, and ImageViews for gap and footer.
     */
    public MessageFootnoteHolder(
            final ConstraintLayout container, final AvatarView avatar,
            final TextView title, final ConstraintLayout row,
            final TextView time, final TextView reactions, final ImageView gap,
            final ImageView footer, final TextView footnoteText) {
        variant = 0;
        this.container = container;
        this.avatar = avatar;
        this.title = title;
        this.row = row;
        this.time = time;
        this.reactions = reactions;
        this.gap = gap;
        this.footer = footer;
        this.footnoteText = footnoteText;
    }

    

    /**
     * Variants 0 and 2 hand back a ConstraintLayout; variant 1's container is a LinearLayout, so it
     * is handed back as it is.
     */
    public ViewGroup getContainer() {
        switch (variant) {
            case 0:
                return (ConstraintLayout) container;
            case 1:
                return container;
            case 2:
                return (ConstraintLayout) container;
        }
        return (ConstraintLayout) container;
    }



    /**
     * Variant 2 puts a FootnoteView in time and a GapView in reactions, Guidelines in footnoteText
     * and gap, and a second AvatarView in row.
     */
    public MessageFootnoteHolder(ConstraintLayout container, AvatarView avatar, AvatarView row, TextView title,
            FootnoteView time, GapView reactions, Guideline footnoteText, Guideline gap, LinearLayout footer) {
        this.variant = 2;
        this.container = container;
        this.avatar = avatar;
        this.row= row;
        this.title = title;
        this.time = time;
        this.reactions = reactions;
        this.footnoteText = footnoteText;
        this.gap = gap;
        this.footer = footer;
    }



    /**
     * Variant 1 is the only one with a LinearLayout container; here gap holds a RecyclerView and
     * avatar a plain TextView.
     */
    public MessageFootnoteHolder(LinearLayout container, TextView title, LinearLayout row, TextView time,
            TextView reactions, TextView footnoteText, TextView avatar, RecyclerView gap, TextView footer) {
        this.variant = 1;
        this.container = container;
        this.title = title;
        this.row = row;
        this.time = time;
        this.reactions = reactions;
        this.footnoteText = footnoteText;
        this.avatar = avatar;
        this.gap = gap;
        this.footer = footer;
    }

}
