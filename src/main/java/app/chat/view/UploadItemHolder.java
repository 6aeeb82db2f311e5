/*
 * Holds an ImageView icon, TextViews for title and subtitle, and a ProgressBar in final fields,
 * each set once by the constructor, so a caller reaches each widget directly.
 */
package app.chat.view;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class UploadItemHolder {
    public final ImageView icon;
    public final TextView subtitle;
    public final ProgressBar progress;
    public final TextView title;

    public UploadItemHolder(
            final ImageView icon, final TextView title,
            final ProgressBar progress, final TextView subtitle, RecyclerView view) {
        this.icon = icon;
        this.title = title;
        this.progress = progress;
        this.subtitle = subtitle;
    }

}
