/*
 * Turns a view click into a call that carries a list position fixed when the listener is created.
 */
package app.ui.callbacks;

import android.view.View;

public final class IndexClickListener implements View.OnClickListener {
    public final IndexCallback callback;
    public final int position;

    public IndexClickListener(IndexCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    /**
     * The clicked view is ignored, so listeners built with the same position send the same index.
     */
    @Override public final void onClick(View view) {
        this.callback.onIndexClick(this.position);
    }

    public interface IndexCallback {
        void onIndexClick(int index);
    }
}
