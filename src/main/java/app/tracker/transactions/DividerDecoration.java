/*
 * Draws divider lines in a vertical RecyclerView only beneath rows whose view type is 1; rows of
 * any other type get neither space nor a line. getItemOffsets reserves a bottom inset as tall as
 * the drawable's intrinsic height for type-1 rows. onDraw paints the drawable into the bottom of
 * that reserved band, so the two methods must agree on which rows qualify. The drawable comes from
 * DividerItemDecoration's getDrawable; when none is set, no space is reserved and nothing is
 * drawn.
 */
package app.tracker.transactions;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;

/** Draws the divider only below transaction rows (view type 1), never below date headers. */
public final class DividerDecoration extends DividerItemDecoration {
    /**
     * Scratch rectangle reused for every child on every draw pass, filled by
     * getDecoratedBoundsWithMargins, so no Rect is allocated per row.
     */
    public final Rect bounds = new Rect();

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        boolean isTransaction;
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // With no drawable, every row gets zero insets, which matches onDraw drawing nothing in
        // that case.
        if (getDrawable() == null) {
            rect.set(0, 0, 0, 0);
            return;
        }
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
        if (holder.getItemViewType() == 1) {
            isTransaction = true;
        } else {
            isTransaction = false;
        }
        if (isTransaction) {
            Drawable drawable = getDrawable();
            // Only the bottom inset is set; for example, a 1px drawable pushes the next row down
            // by 1px.
            rect.set(0, 0, 0, drawable != null ? drawable.getIntrinsicHeight() : 0);
            return;
        }
        rect.set(0, 0, 0, 0);
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        int left;
        int right;
        boolean isTransaction;
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        canvas.save();
        // With clipToPadding the line spans between the left and right padding, and the canvas is
        // clipped so nothing is painted into the padding; otherwise the line spans the full width.
        if (recyclerView.getClipToPadding()) {
            int paddingLeft = recyclerView.getPaddingLeft();
            right = recyclerView.getWidth() - recyclerView.getPaddingRight();
            canvas.clipRect(paddingLeft, recyclerView.getPaddingTop(), right, recyclerView.getHeight() - recyclerView.getPaddingBottom());
            left = paddingLeft;
        } else {
            left = 0;
            right = recyclerView.getWidth();
        }
        // The last child gets no divider
        int childCount = recyclerView.getChildCount() - 1;
        int index = 0;
        // With zero or one child the loop body never runs.
        while (index < childCount) {
            View childAt = recyclerView.getChildAt(index);
            Intrinsics.checkNotNullExpressionValue(childAt, "child");
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(childAt);
            if (holder.getItemViewType() == 1) {
                isTransaction = true;
            } else {
                isTransaction = false;
            }
            if (isTransaction) {
                // The decorated bounds include the bottom inset reserved in getItemOffsets, so
                // bounds.bottom is the bottom of the divider band.
                recyclerView.getDecoratedBoundsWithMargins(childAt, this.bounds);
                int bottom = this.bounds.bottom;
                // Adding the rounded translationY keeps the line on its row during item
                // animations; e.g. bottom 200 and translationY 10.4 give a line bottom of 210 and,
                // with a 1px drawable, a top of 209.
                int dividerBottom = MathKt.roundToInt(childAt.getTranslationY()) + bottom;
                Drawable drawable = getDrawable();
                int dividerTop = dividerBottom;
                if (drawable != null) {
                    dividerTop = dividerBottom - drawable.getIntrinsicHeight();
                }
                Drawable drawable2 = getDrawable();
                if (drawable2 != null) {
                    drawable2.setBounds(left, dividerTop, right, dividerBottom);
                }
                Drawable drawable3 = getDrawable();
                if (drawable3 != null) {
                    drawable3.draw(canvas);
                }
            }
            index++;
        }
        // Undoes the clip applied above so later drawing on this canvas is not limited to the
        // padded area.
        canvas.restore();
    }

    public DividerDecoration(Context context) {
        super(context, DividerItemDecoration.VERTICAL);
    }
}
