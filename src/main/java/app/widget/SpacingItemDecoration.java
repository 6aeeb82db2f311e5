/*
 * Item decoration that gives every RecyclerView item the same top and bottom padding in pixels,
 * with zero left and right padding. The offsets are converted from dp once, in the constructor,
 * and reused for every item.
 */
package app.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public int top;
    public int bottom;
    public int left;
    public int right;

    public SpacingItemDecoration(Context context, int top, int bottom) {
        // The arguments are dp, converted to pixels with the context; the result is truncated to int.
        this.left = (int) dpToPx(context, 0);
        this.top = (int) dpToPx(context, top);
        this.right = (int) dpToPx(context, 0);
        this.bottom = (int) dpToPx(context, bottom);

    }


    @Override
    public void getItemOffsets(
            Rect outRect,
            View view,
            RecyclerView parent,
            RecyclerView.State state
    ) {

        // The same rectangle applies to every position, so two neighbouring items are separated by
        // bottom plus top; at density 2.625, a top of 8 dp is 21 px and a bottom of 4 dp is 10.5,
        // kept as 10.
        outRect.set(left, top, right, bottom);

    }

    private static float dpToPx(Context context, int dp) {
        // The conversion multiplies dp by the display density, so the same dp value gives more
        // pixels on denser screens.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
