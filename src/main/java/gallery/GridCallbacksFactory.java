/*
 * When invoked, builds a MediaAttachmentGridView.b_2 that holds two new callbacks bound to the
 * same grid view: a GridOffsetCalculator and then a GridListObserver.
 */
package gallery;

import io.getstream.chat.android.ui.gallery.overview.MediaAttachmentGridView;

import kotlin.jvm.internal.Lambda;

/**
 * Creates the {@link MediaAttachmentGridView.b_2} holder from the offset and list callbacks.
 */
public final class GridCallbacksFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    public final MediaAttachmentGridView gridView;

    public GridCallbacksFactory(MediaAttachmentGridView gridView) {
        super(0);
        this.gridView = gridView;
    }

    @Override
    public final Object invoke() {
        return new MediaAttachmentGridView.b_2(new GridOffsetCalculator(gridView), new GridListObserver(gridView));
    }
}
