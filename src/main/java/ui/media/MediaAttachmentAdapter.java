/*
 * RecyclerView adapter for media attachment items. Each new holder inflates
 * stream_ui_item_media_attachment and looks up its avatar and image views, failing with the name
 * of the first missing view. Binding loads the item's image with a placeholder and either shows
 * the author's avatar or hides it, depending on showAvatars. A static diff callback compares
 * items, and each holder keeps the click listener.
 */
package ui.media;

import aa.d_2;
import aa.g_2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.m_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.q0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.q_2;
import androidx.recyclerview.widget.x_2;

import app.ui.listeners.IndexedClickListener;

import app.schema.m2_2;

import io.getstream.chat.android.client.models.User;
import io.getstream.chat.android.ui.avatar.AvatarView;
import io.re21.R;

import nl.i_2;

import kotlin.jvm.internal.Intrinsics;

public final class MediaAttachmentAdapter extends x_2 {

    public final boolean showAvatars;
    public final MediaAttachmentClickListener clickListener;

    /**
     * showAvatars applies to the whole adapter and is copied into every holder.
     */
    public MediaAttachmentAdapter(boolean showAvatars, v1.d_2 mediaAttachmentClickListener) {
        super(MediaAttachmentDiffCallback.DIFF_CALLBACK);

        this.showAvatars = showAvatars;
        this.clickListener = mediaAttachmentClickListener;
    }

    @Override
    public final RecyclerView.b0_2 r(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutInflater layoutInflater = g_2.v(parent);
        View view = layoutInflater.inflate(R.layout.stream_ui_item_media_attachment, parent, false);
        int id = R.id_2.avatarView;

        AvatarView avatarView = (AvatarView) m_2.f(view, id);

        if (avatarView != null) {
            ConstraintLayout item_media_attachment = (ConstraintLayout) view;

            ImageView mediaImageView = (ImageView) m_2.f(view, R.id_2.mediaImageView);
            if (mediaImageView != null) {
                // The root ConstraintLayout is passed twice to the binding holder.
                q0_2 q0Binding = new q0_2(item_media_attachment, avatarView, item_media_attachment, mediaImageView);

                return new MediaAttachmentViewHolder(q0Binding, showAvatars, clickListener);
            }

            id = R.id_2.mediaImageView;
        }

        // The message carries the resource name of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void p(RecyclerView.b0_2 holder, int position) {
        MediaAttachmentViewHolder attachmentViewHolder = (MediaAttachmentViewHolder) holder;
        Object item = B(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        i_2 mediaAttachment = (i_2) item;

        ImageView mediaImageView = (ImageView) attachmentViewHolder.binding.d;
        Intrinsics.checkNotNullExpressionValue(mediaImageView, "binding.mediaImageView");
        m2_2.n(mediaImageView, d_2.w(mediaAttachment.a),
                R.drawable.stream_ui_placeholder, null, null, null, 28);

        User author = mediaAttachment.b;

        // Both branches set visibility explicitly. GONE frees the avatar's layout space, unlike
        // INVISIBLE.
        if (attachmentViewHolder.showAvatar) {
            AvatarView avatarView = (AvatarView) attachmentViewHolder.binding.b;
            Intrinsics.checkNotNullExpressionValue(avatarView, "binding.avatarView");
            avatarView.setVisibility(View.VISIBLE);
            ((AvatarView) attachmentViewHolder.binding.b).setUserData(author);
        } else {
            AvatarView avatarView = (AvatarView) attachmentViewHolder.binding.b;
            Intrinsics.checkNotNullExpressionValue(avatarView, "binding.avatarView");
            avatarView.setVisibility(View.GONE);
        }
    }

    /**
     * Declares no methods; holders only store it.
     */
    public interface MediaAttachmentClickListener {}

    public static final class MediaAttachmentDiffCallback extends q_2.e_2 {

        public static final MediaAttachmentDiffCallback DIFF_CALLBACK = new MediaAttachmentDiffCallback();

        @Override
        public final boolean a(Object o1, Object o2) {
            i_2 oldItem = (i_2) o1;
            i_2 newItem = (i_2) o2;

            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");

            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public final boolean b(Object o1, Object o2) {
            i_2 oldItem = (i_2) o1;
            i_2 newItem = (i_2) o2;

            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");

            return Intrinsics.areEqual(d_2.w(oldItem.a), d_2.w(newItem.a)) &&
                    Intrinsics.areEqual(oldItem.c, newItem.c);
        }
    }

    public static final class MediaAttachmentViewHolder extends RecyclerView.b0_2 {

        public final q0_2 binding;
        public final boolean showAvatar;
        public final MediaAttachmentClickListener clickListener;

        /**
         * The click listener must be non-null; it is attached once here, so rebinding the holder
         * does not register it again.
         */
        public MediaAttachmentViewHolder(q0_2 binding,
                                         boolean showAvatar,
                                         MediaAttachmentClickListener mediaAttachmentClickListener) {
            super((ConstraintLayout) binding.a);

            Intrinsics.checkNotNullParameter(mediaAttachmentClickListener, "mediaAttachmentClickListener");

            this.binding = binding;
            this.showAvatar = showAvatar;
            this.clickListener = mediaAttachmentClickListener;

            ((ConstraintLayout) binding.c)
                    .setOnClickListener(new IndexedClickListener(4, this));
        }

        public static final int DEFAULT_FLAGS = 0;
    }
}
