/*
 * Keeps the views of one of three attachment layouts together, with variant recording which
 * constructor built it. The fields are typed as View or ViewGroup so each constructor can put
 * different widget classes in the same slot; for example, icon holds an ImageView, a TextView or
 * an AvatarView. Callers must know the variant before casting a field back to its concrete class,
 * and getContainer is the one accessor that reads variant.
 */
package app.chat.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.getstream.chat.android.ui.avatar.AvatarView;

public final class AttachmentViewHolder {
    public final ViewGroup container;
    public final View card;
    // Which of the layouts this holder was built from.
    public final int variant;
    public final View progress;
    public final View icon;
    public final TextView title;
    public final View subtitle;

    /**
     * Variant 1 has a ConstraintLayout container, an ImageView as card and a real ProgressBar as
     * progress.
     */
    public AttachmentViewHolder(final ConstraintLayout container, final ImageView card,
            final TextView title, final TextView subtitle,
            final ImageView icon, final ProgressBar progress) {
        variant = 1;
        this.container = container;
        this.card = card;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.progress = progress;
    }

    /**
     * Variants 1 and 2 hand back a ConstraintLayout; variant 0's container is a CardView, so it is
     * handed back as it is.
     */
    public ViewGroup getContainer() {
        switch (variant) {
        case 0:
            return container;
        case 1:
            return (ConstraintLayout) container;
        case 2:
            return (ConstraintLayout) container;
        }
        return (ConstraintLayout) container;
    }

    /**
     * Variant 0 has a CardView as both container and card, and icon and progress are TextViews
     * rather than image or progress widgets.
     */
    public AttachmentViewHolder(final CardView container, final TextView title,
            final CardView card, final TextView subtitle,
            final TextView icon, final TextView progress) {
        variant = 0;
        this.container = container;
        this.title = title;
        this.card = card;
        this.subtitle = subtitle;
        this.icon = icon;
        this.progress = progress;
    }

    /**
     * Variant 2 has a FrameLayout as card and an AvatarView as icon, and subtitle and progress are
     * ConstraintLayouts.
     */
    public AttachmentViewHolder(final ConstraintLayout container,
            final FrameLayout card, final ConstraintLayout subtitle, final AvatarView icon,
            final ConstraintLayout progress, final TextView title) {
        variant = 2;
        this.container = container;
        this.card = card;
        this.subtitle = subtitle;
        this.icon = icon;
        this.progress = progress;
        this.title = title;
    }
}
