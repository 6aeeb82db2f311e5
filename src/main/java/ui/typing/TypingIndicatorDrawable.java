/*
 * Draws three grey dots in a row whose alpha pulses one after another. Each draw computes every
 * dot's brightness from the current time and then invalidates the drawable, which keeps it
 * redrawing. Dot size, spacing and intrinsic size are fixed in the constructor; setAlpha and
 * setColorFilter have no effect.
 */
package ui.typing;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.activity.m_2;

import io.re21.R;

import kotlin.jvm.internal.Intrinsics;

public final class TypingIndicatorDrawable extends Drawable {

    public final Paint paint = new Paint();
    public final float dotSpacing;
    public final float dotSize;
    public final float dotRadius;
    public final int width;
    public final int height;

    public TypingIndicatorDrawable(Context context) {
        paint.setColor(ContextCompat.getColor(context, R.color.stream_ui_grey));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        dotSpacing = m_2.e(3);
        dotSize = m_2.e(5);
        dotRadius = dotSize / 2;
        width = m_2.d(24);
        height = m_2.d(5);
    }

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");

        // Dot i is centred at x = i * (dotSize + dotSpacing) + dotRadius, with y = dotRadius, so
        // the dots touch the top edge. Alpha runs from 0.5 to 1 of 255: an offset of 0 gives (int)
        // 127.5 = 127, and an offset of 1 gives 255.
        for (int i = 0; i < 3; i++) {
            paint.setAlpha((int) ((0.5f + 0.5f * getAnimationOffset(i)) * 255));
            canvas.drawCircle(
                    i * dotSize + i * dotSpacing + dotRadius,
                    dotRadius,
                    dotRadius,
                    paint
            );
        }

        // Requests another draw at once, so the animation runs on every frame the drawable is
        // shown.
        invalidateSelf();
    }

    private float getAnimationOffset(int index) {
        float animationOffset = 0.0f;

        // Time is folded into an 800 ms cycle, shifted by 498, 332 and 166 ms for dots 0, 1 and 2.
        // For k up to 500 the offset is |sin(k * pi / 500)|: 0 at k = 0, 1 at k = 250, 0 at k =
        // 500. The last 300 ms of the cycle rest at 0.
        long k = (System.currentTimeMillis() + (3 - index) * 166) % 800;

        float abs;

        if (k <= 500) {
            abs = (float) Math.abs(
                    Math.sin(k * 3.141592653589793 / 500)
            );

            animationOffset = abs;
        }

        return animationOffset;
    }

    /**
     * Ignored; draw sets the paint's alpha itself on every dot.
     */
    @Override
    public final void setAlpha(int alpha) {}

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {}

    @Override
    public final int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

    @Override
    public final int getIntrinsicWidth() {
        return width;
    }

    @Override
    public final int getIntrinsicHeight() {
        return height;
    }
}
