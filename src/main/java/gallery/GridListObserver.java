/*
 * Each call re-submits the list that the grid view's adapter already holds. It reads it through
 * MediaAttachmentGridView.a(view).d.f and hands it to MediaAttachmentGridView.b with the same
 * view.
 */
package gallery;

import io.getstream.chat.android.ui.gallery.overview.MediaAttachmentGridView;

import java.util.List;

import nl.i_2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Passes the adapter's current list back to the grid view.
 */
public final class GridListObserver extends Lambda implements kotlin.jvm.functions.Function0 {
    public final MediaAttachmentGridView gridView;

    public GridListObserver(MediaAttachmentGridView gridView) {
        super(0);
        this.gridView = gridView;
    }

    @Override
    public final Object invoke() {
        MediaAttachmentGridView view = gridView;
        List<i_2> currentList =
                MediaAttachmentGridView.a(view).d.f;
        // A null list throws here, with the message naming adapter.currentList, so b is never
        // called with null.
        Intrinsics.checkNotNullExpressionValue(currentList, "adapter.currentList");
        MediaAttachmentGridView.b(view, currentList);
        return Unit.INSTANCE;
    }
}
