/*
 * Runs a no-argument action against the FrameLayout it was built with, choosing the behaviour by
 * the kind number. invoke calls perform and returns Unit, so one class can serve several views as
 * a Kotlin Function0.
 */
package gallery;

import android.widget.FrameLayout;

import io.getstream.chat.android.ui.gallery.overview.MediaAttachmentGridView;
import io.getstream.chat.android.ui.search.list.SearchResultListView;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

/**
 * Shared no-argument callback: kind 0 belongs to a {@link MediaAttachmentGridView}, any other
 * kind notifies the listener of a {@link SearchResultListView}.
 */
public final class GridActionHandler extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final FrameLayout container;

    public final void perform() {
        switch (kind) {
            case 0: {
                ((MediaAttachmentGridView) this.container).getClass();
                return;
            }
            default: {
                // Any nonzero kind casts the container to SearchResultListView and calls its
                // listener v. A null listener makes the call do nothing, and a container of
                // another type throws ClassCastException.
                SearchResultListView.a_2 listener = ((SearchResultListView) this.container).v;
                if (listener != null) {
                    listener.a();
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                perform();
                return Unit.INSTANCE;
            default:
                perform();
                return Unit.INSTANCE;
        }
    }

    /**
     * kind must match the concrete type of layout, because perform casts the container according
     * to it.
     */
    public GridActionHandler(FrameLayout layout, int kind) {
        super(0);
        this.kind = kind;
        this.container = layout;
    }
}
