package app.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bb.p5_2;

/**
 * Gives every item the same top and bottom offset and zero horizontal offset.
 */
public final class SpacingItemDecoration extends RecyclerView.l_2 {

    public int top;
    public int bottom;
    public int left;
    public int right;

    public SpacingItemDecoration(Context context, int top, int bottom) {
        // The arguments are converted by p5_2.q with the context; the result is truncated to int.
        this.left = (int) p5_2.q(context, 0);
        this.top = (int) p5_2.q(context, top);
        this.right = (int) p5_2.q(context, 0);
        this.bottom = (int) p5_2.q(context, bottom);

    }


    @Override
    public void d(
            Rect outRect,
            View view,
            RecyclerView parent,
            RecyclerView.y state
    ) {

        // Every item, including the first and last, gets the same insets.
        outRect.set(left, top, right, bottom);

    }
}
