/*
 * Groups a row's container, header, body, divider and footer views in final fields. Body is the
 * only slot besides container typed as ViewGroup, so it can hold child views.
 */
package app.chat.view;

import android.view.View;
import android.view.ViewGroup;

public final class RowViewsHolder {
    public final ViewGroup container;
    public final View header;
    public final ViewGroup body;
    public final View divider;
    public final View footer;

    public RowViewsHolder(
            final ViewGroup container, final View header, final ViewGroup body,
            final View divider, final View footer) {
        this.container = container;
        this.header = header;
        this.body = body;
        this.divider = divider;
        this.footer = footer;
    }
}
