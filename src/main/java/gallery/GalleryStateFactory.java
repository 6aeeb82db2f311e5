package gallery;

import io.getstream.chat.android.ui.gallery.overview.MediaAttachmentGridView;

import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer that creates the grid's {@code sl.a_2} instance from the view's {@code w}
 * value and a callback bound to the view.
 */
public final class GalleryStateFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    public final MediaAttachmentGridView gridView;

    public GalleryStateFactory(MediaAttachmentGridView gridView) {
        super(0);
        this.gridView = gridView;
    }

    @Override
    public final Object invoke() {
        // The callback is created together with the state, so each state instance gets its own
        // callback bound to this grid view.
        return new sl.a_2(gridView.w, new v1.d_2(8, gridView));
    }
}
