/*
 * Builds the paints and works out the horizontal offsets for drawing a reaction bubble from a
 * ReactionBubbleStyle. Fill and own-border paints are built eagerly in the constructor, while the
 * border paint for other users is built on first use. getHalfBorderWidth and getOffset read the
 * mutable isMine, isStart and contentWidth fields, which callers set beforehand.
 */
package reactions;

import android.graphics.Paint;

import androidx.activity.m_2;

import kotlin.Lazy;
import kotlin.LazyKt;

import reactionstyle.ReactionBubbleStyle;

/**
 * Holds the paints and offsets used to draw the Bubble surrounding a Reaction.
 */
public final class ReactionBubbleDrawer {

    public ReactionBubbleDrawer(ReactionBubbleStyle style) {
        this.style = style;
        primaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        primaryPaint.setColor(style.primaryColor);
        primaryPaint.setStyle(Paint.Style.FILL);

        secondaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        secondaryPaint.setColor(style.secondaryColor);
        secondaryPaint.setStyle(Paint.Style.FILL);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(style.borderColor);
        borderPaint.setStrokeWidth(style.borderWidth);
        borderPaint.setStyle(Paint.Style.STROKE);

        // Built on first access only; it throws IllegalStateException if either the theirs color
        // or width is missing in the style.
        theirBorderPaint = LazyKt.lazy(() -> {
            if (style.borderColorTheirs == null || style.borderWidthTheirs == null) {
                throw new IllegalStateException("You need to specify either " +
                        "bubbleBorderColorTheirs and bubbleBorderWidthTheirs " +
                        "to draw a border for another user reaction bubble");
            }
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(style.borderColorTheirs);
            paint.setStrokeWidth(style.borderWidthTheirs);
            paint.setStyle(Paint.Style.STROKE);
            return paint;
        });
    }

    @Deprecated
    public static final int defaultBubbleSize = m_2.d(32);

    public final ReactionBubbleStyle style;

    public final Paint primaryPaint;

    public final Paint secondaryPaint;

    public final Paint borderPaint;

    public final Lazy theirBorderPaint;

    public boolean isMine;

    public boolean isStart;

    public int contentWidth;

    public final float getHalfBorderWidth() {
        float v;
        if (isMine) {
            v = style.borderWidth;
        } else {
            // Mirrors the guard in theirBorderPaint, but returns 0 instead of throwing when either
            // theirs value is missing.
            if (style.borderColorTheirs == null || style.borderWidthTheirs == null) {
                return 0.0f;
            }
            v = style.borderWidthTheirs;
        }
        // For example, a border width of 3 gives 1.5.
        return v / 2;
    }

    public final float getOffset(float offsetRightSide, boolean mirrored) {
        float v;
        if (isMine) {
            if (isStart) {
                // contentWidth / 2 is integer division, so a width of 101 and an offset of 4 give
                // 50 + 4 = 54.
                v = contentWidth / 2 + offsetRightSide;
            } else {
                v = contentWidth + offsetRightSide - defaultBubbleSize;
            }
        } else {
            v = (isStart ? (contentWidth / 2) : defaultBubbleSize) - offsetRightSide;
        }
        // Mirroring reflects v across the content: with contentWidth 100 and v 54, the result is
        // 46.
        return mirrored ? contentWidth - v : v;
    }
}
