package gallery;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.getstream.chat.android.ui.gallery.overview.MediaAttachmentGridView;

import kotlin.jvm.internal.Lambda;

/**
 * Returns the distance between the top of the grid's {@link RecyclerView} and the bottom of the
 * {@link TextView} above it.
 */
public final class GridOffsetCalculator extends Lambda implements kotlin.jvm.functions.Function0 {
    public final MediaAttachmentGridView gridView;

    public GridOffsetCalculator(MediaAttachmentGridView gridView) {
        super(0);
        this.gridView = gridView;
    }

    @Override
    public final Object invoke() {
        // Positive when the grid starts below the text; the result is boxed because invoke returns
        // Object.
        return ((RecyclerView) gridView.u.d).getTop() - ((TextView) gridView.u.c).getBottom();
    }
}
