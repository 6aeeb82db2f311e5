/*
 * A PhotoView, so it supports zooming. By default it fits its image centred and adjusts its bounds
 * to the drawable's aspect ratio.
 */
package app.image;

import android.content.Context;
import android.widget.ImageView;

import com.github.chrisbanes.photoview.PhotoView;

import kotlin.jvm.internal.Intrinsics;

public final class ZoomableImageView extends PhotoView {
    public ZoomableImageView(Context context) {
        super(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
        setAdjustViewBounds(true);
        setScaleType(ImageView.ScaleType.FIT_CENTER);
    }
}
