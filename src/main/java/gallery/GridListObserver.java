package gallery;

import io.getstream.chat.android.ui.gallery.overview.MediaAttachmentGridView;

import java.util.List;

import nl.i_2;

import nt.p_2;

import zt.k_2;
import zt.m_2;

/**
 * Passes the adapter's current list back to the grid view.
 */
public final class GridListObserver extends m_2 implements yt.a_2 {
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
        // Fails fast if the adapter returns a null list instead of passing null on to the grid.
        k_2.e("adapter.currentList", currentList);
        // The list is read at call time, not captured, so the grid always receives the adapter's
        // latest list.
        MediaAttachmentGridView.b(view, currentList);
        return p_2.a;
    }
}
