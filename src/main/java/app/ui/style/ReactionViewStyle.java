/*
 * Holds anti-aliased fill paints for reaction bubbles, coloured from an EditReactionsViewStyle:
 * primaryPaint uses bubbleColorMine and secondaryPaint uses bubbleColorTheirs. reactionCount,
 * maxReactions and expanded start at 0, 0 and false and are left for callers to set.
 */
package app.ui.style;

import android.graphics.Paint;

import chat.reactions.EditReactionsViewStyle;

import kotlin.jvm.internal.Intrinsics;

public final class ReactionViewStyle {
    public final Paint primaryPaint;
    public final Paint secondaryPaint;
    public final EditReactionsViewStyle style;
    public int reactionCount;
    public int maxReactions;
    public boolean expanded;

    public ReactionViewStyle(final EditReactionsViewStyle editReactionsViewStyle) {
        Intrinsics.checkNotNullParameter(editReactionsViewStyle, "editReactionsViewStyle");
        this.style = editReactionsViewStyle;
        // ANTI_ALIAS_FLAG smooths the bubble edges when they are drawn.
        this.primaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.primaryPaint.setColor(editReactionsViewStyle.bubbleColorMine);
        this.primaryPaint.setStyle(Paint.Style.FILL);
        this.secondaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.secondaryPaint.setColor(editReactionsViewStyle.bubbleColorTheirs);
        this.secondaryPaint.setStyle(Paint.Style.FILL);
    }
}
