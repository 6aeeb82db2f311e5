/*
 * Holds the four views of a list item; the constructor takes them as icon, title, action button,
 * subtitle, which is not the field order.
 */
package app.databinding;

import android.widget.ImageView;

import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21TextView;

public final class ListItemViews {
    public final Re21Button actionButton;
    public final ImageView icon;
    public final Re21TextView subtitleView;
    public final Re21TextView titleView;

    public ListItemViews(ImageView imageView, Re21TextView re21TextView, Re21Button re21Button, Re21TextView re21TextView2) {
        this.icon = imageView;
        this.titleView = re21TextView;
        this.actionButton = re21Button;
        this.subtitleView = re21TextView2;
    }
}
