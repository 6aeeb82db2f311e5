/*
 * Holds a ShapeableImageView avatar and the FrameLayout around it in final fields, each set once
 * by the constructor.
 */
package app.chat.view;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.android.material.imageview.ShapeableImageView;

public final class AvatarContainerHolder {
    public final ShapeableImageView avatar;
    public final FrameLayout frame;

    public AvatarContainerHolder(final ImageView view,
            final ShapeableImageView avatar, final FrameLayout frame,
            final ProgressBar progress) {
        this.avatar = avatar;
        this.frame = frame;
    }
}
