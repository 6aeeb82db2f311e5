/*
 * Holds fourteen integer settings for an edit-reactions view, built through the nested Builder.
 * The Builder's two colors and column count start from defaults the caller may change. build()
 * reads the eleven remaining sizes from dimension resources of the given Context each time it
 * runs. The style itself is immutable, with value-based equals, hashCode and toString over all
 * fourteen fields in constructor order. The Builder's own equality looks only at its TypedArray
 * and Context.
 */
package chat.reactions;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.media.d_2;

import g3.c_2;

import io.re21.R;

import sk.h_2;

import kotlin.jvm.internal.Intrinsics;

public final class EditReactionsViewStyle {

    /**
     * Both bubble colors are whatever the Builder held when build() ran; by default each comes
     * from R.color.stream_ui_white.
     */
    public final int bubbleColorMine;
    public final int bubbleColorTheirs;
    public final int horizontalPadding;
    public final int itemSize;
    public final int bubbleHeight;
    public final int bubbleRadius;
    public final int largeTailBubbleCyOffset;
    public final int largeTailBubbleRadius;
    public final int largeTailBubbleOffset;
    public final int smallTailBubbleCyOffset;
    public final int smallTailBubbleRadius;
    public final int smallTailBubbleOffset;
    /**
     * Number of reaction columns; the Builder's default is 5.
     */
    public final int reactionsColumn;
    public final int verticalPadding;

    /**
     * Takes fourteen int parameters in a fixed order. Swapping two compiles silently, so build()
     * must pass them in exactly this order.
     */
    public EditReactionsViewStyle(int bubbleColorMine, int bubbleColorTheirs, int horizontalPadding, int itemSize, int bubbleHeight, int bubbleRadius, int largeTailBubbleCyOffset, int largeTailBubbleRadius, int largeTailBubbleOffset, int smallTailBubbleCyOffset, int smallTailBubbleRadius, int smallTailBubbleOffset, int reactionsColumn, int verticalPadding) {
        this.bubbleColorMine = bubbleColorMine;
        this.bubbleColorTheirs = bubbleColorTheirs;
        this.horizontalPadding = horizontalPadding;
        this.itemSize = itemSize;
        this.bubbleHeight = bubbleHeight;
        this.bubbleRadius = bubbleRadius;
        this.largeTailBubbleCyOffset = largeTailBubbleCyOffset;
        this.largeTailBubbleRadius = largeTailBubbleRadius;
        this.largeTailBubbleOffset = largeTailBubbleOffset;
        this.smallTailBubbleCyOffset = smallTailBubbleCyOffset;
        this.smallTailBubbleRadius = smallTailBubbleRadius;
        this.smallTailBubbleOffset = smallTailBubbleOffset;
        this.reactionsColumn = reactionsColumn;
        this.verticalPadding = verticalPadding;
    }

    @Override
    public String toString() {
        StringBuilder b10 = d_2.b("EditReactionsViewStyle(bubbleColorMine=");
        b10.append(bubbleColorMine);
        b10.append(", bubbleColorTheirs=");
        b10.append(bubbleColorTheirs);
        b10.append(", horizontalPadding=");
        b10.append(horizontalPadding);
        b10.append(", itemSize=");
        b10.append(itemSize);
        b10.append(", bubbleHeight=");
        b10.append(bubbleHeight);
        b10.append(", bubbleRadius=");
        b10.append(bubbleRadius);
        b10.append(", largeTailBubbleCyOffset=");
        b10.append(largeTailBubbleCyOffset);
        b10.append(", largeTailBubbleRadius=");
        b10.append(largeTailBubbleRadius);
        b10.append(", largeTailBubbleOffset=");
        b10.append(largeTailBubbleOffset);
        b10.append(", smallTailBubbleCyOffset=");
        b10.append(smallTailBubbleCyOffset);
        b10.append(", smallTailBubbleRadius=");
        b10.append(smallTailBubbleRadius);
        b10.append(", smallTailBubbleOffset=");
        b10.append(smallTailBubbleOffset);
        b10.append(", reactionsColumn=");
        b10.append(reactionsColumn);
        b10.append(", verticalPadding=");
        b10.append(verticalPadding);
        b10.append(')');
        return b10.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Instances of other classes, and null, return false through instanceof.
        if (!(o instanceof EditReactionsViewStyle)) return false;

        EditReactionsViewStyle other = (EditReactionsViewStyle) o;

        // Compares every field; the first mismatch returns false, and the result of the last
        // comparison is returned directly.
        if (this.bubbleColorMine != other.bubbleColorMine) return false;
        if (this.bubbleColorTheirs != other.bubbleColorTheirs) return false;
        if (this.horizontalPadding != other.horizontalPadding) return false;
        if (this.itemSize != other.itemSize) return false;
        if (this.bubbleHeight != other.bubbleHeight) return false;
        if (this.bubbleRadius != other.bubbleRadius) return false;
        if (this.largeTailBubbleCyOffset != other.largeTailBubbleCyOffset) return false;
        if (this.largeTailBubbleRadius != other.largeTailBubbleRadius) return false;
        if (this.largeTailBubbleOffset != other.largeTailBubbleOffset) return false;
        if (this.smallTailBubbleCyOffset != other.smallTailBubbleCyOffset) return false;
        if (this.smallTailBubbleRadius != other.smallTailBubbleRadius) return false;
        if (this.smallTailBubbleOffset != other.smallTailBubbleOffset) return false;
        if (this.reactionsColumn != other.reactionsColumn) return false;
        return this.verticalPadding == other.verticalPadding;
    }

    @Override
    public int hashCode() {
        // Folds the fourteen fields as base-31 digits with bubbleColorMine highest; int overflow
        // wraps without error. With reactionsColumn 5, verticalPadding 8 and all other fields 0,
        // the result is 5 * 31 + 8 = 163.
        return ((((((((((((bubbleColorMine * 31
                + bubbleColorTheirs) * 31
                + horizontalPadding) * 31
                + itemSize) * 31
                + bubbleHeight) * 31
                + bubbleRadius) * 31
                + largeTailBubbleCyOffset) * 31
                + largeTailBubbleRadius) * 31
                + largeTailBubbleOffset) * 31
                + smallTailBubbleCyOffset) * 31
                + smallTailBubbleRadius) * 31
                + smallTailBubbleOffset) * 31
                + reactionsColumn) * 31
                + verticalPadding;
    }

    /**
     * Collects the values needed to build a style. The two colors and reactionsColumn are public
     * and mutable, so a caller can set them between construction and build().
     */
    public static final class Builder {

        /**
         * Both array and context are checked non-null in the constructor, which keeps hashCode
         * from throwing.
         */
        public final TypedArray array;
        public final Context context;

        public int bubbleColorMine;
        public int bubbleColorTheirs;
        public int reactionsColumn;

        public Builder(Context context, TypedArray array) {
            Intrinsics.checkNotNullParameter(array, "array");
            Intrinsics.checkNotNullParameter(context, "context");
            this.array = array;
            this.context = context;

            // Both colors start from the same color resource and reactionsColumn starts at 5; a
            // caller wanting other values must assign the fields before build().
            this.bubbleColorMine = aa.d_2.o(context, R.color.stream_ui_white);
            this.bubbleColorTheirs = aa.d_2.o(context, R.color.stream_ui_white);
            this.reactionsColumn = 5;
        }

        /**
         * Reads eleven dimension resources through the stored Context on every call and returns a
         * new style each time. With unchanged fields and resources, two builds give equal but
         * separate objects.
         */
        public EditReactionsViewStyle build() {
            int horizontalPadding = aa.d_2.s(context, R.dimen.stream_ui_edit_reactions_horizontal_padding);
            int itemSize = aa.d_2.s(context, R.dimen.stream_ui_edit_reactions_item_size);
            int bubbleHeight = aa.d_2.s(context, R.dimen.stream_ui_edit_reactions_bubble_height);
            int bubbleRadius = aa.d_2.s(context, R.dimen.stream_ui_edit_reactions_bubble_radius);
            int largeTailBubbleCyOffset = aa.d_2.s(context, R.dimen.stream_ui_edit_reactions_large_tail_bubble_cy_offset);
            int largeTailBubbleRadius = aa.d_2.s(context, R.dimen.stream_ui_edit_reactions_large_tail_bubble_radius);
            int largeTailBubbleOffset = aa.d_2.s(context, R.dimen.stream_ui_edit_reactions_large_tail_bubble_offset);
            int smallTailBubbleCyOffset = aa.d_2.s(context, R.dimen.stream_ui_edit_reactions_small_tail_bubble_cy_offset);
            int smallTailBubbleRadius = aa.d_2.s(context, R.dimen.stream_ui_edit_reactions_small_tail_bubble_radius);
            int smallTailBubbleOffset = aa.d_2.s(context, R.dimen.stream_ui_edit_reactions_small_tail_bubble_offset);
            int verticalPadding = aa.d_2.s(context, R.dimen.stream_ui_edit_reactions_vertical_padding);

            // The argument order matches the constructor's parameter list exactly; reordering
            // these locals would mix up sizes without any compile error.
            EditReactionsViewStyle instance = new EditReactionsViewStyle(bubbleColorMine, bubbleColorTheirs, horizontalPadding, itemSize, bubbleHeight, bubbleRadius, largeTailBubbleCyOffset, largeTailBubbleRadius, largeTailBubbleOffset, smallTailBubbleCyOffset, smallTailBubbleRadius, smallTailBubbleOffset, reactionsColumn, verticalPadding);

            c_2 holder = h_2.a;
            h_2.h.getClass();

            return instance;
        }

        @Override
        public String toString() {
            StringBuilder b10 = d_2.b("Builder(array=");
            b10.append(array);
            b10.append(", context=");
            b10.append(context);
            b10.append(')');
            return b10.toString();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Builders count as equal when their array and context are equal. The colors and
            // reactionsColumn are not compared, so builders that differ only in those fields are
            // still equal.
            if (!(o instanceof Builder)) return false;

            Builder other = (Builder) o;

            if (!Intrinsics.areEqual(array, other.array)) return false;

            if (!Intrinsics.areEqual(context, other.context)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Combines the two hashes as array * 31 + context, matching the two fields that equals
            // compares.
            return (array.hashCode() * 31)
                    + context.hashCode();
        }
    }
}
