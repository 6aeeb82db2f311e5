/*
 * Holds an immutable set of colors, border widths, pixel dimensions and an alignment value used
 * for reaction bubbles. ViewReactionsViewStyleFactory.create reads seven styled attributes into a
 * builder, falling back to resource colors and defaultBorderWidth. The builder's build method then
 * adds twelve dimensions read straight from resources and passes all nineteen values to the
 * constructor. Only the two "Theirs" border values may be null, since they come from
 * TypedArrayValues instead of a defaulting getter. equals, hashCode and toString cover every
 * field, so two styles built from the same attributes and resources compare equal.
 */
package reactions3;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.activity.DisplayUnits;
import androidx.fragment.app.TypedArrayValues;

import app.pool2.ObjectPools;
import app.registry.ValueDispatcher;

import checks.Checks;

import io.getstream.chat.android.common.MessageOptionsUserReactionAlignment;
import io.re21.R;

import uiutils.ResourceLookup;
import uiutils.Styleables;

public final class ViewReactionsViewStyle {
    public final int bubbleBorderColorMine;
    /**
     * Boxed so it can be null; unlike bubbleBorderColorMine, no default color is ever supplied for
     * it.
     */
    public final Integer bubbleBorderColorTheirs;
    public final int bubbleColorMine;
    public final int bubbleColorTheirs;
    public final float bubbleBorderWidthMine;
    /**
     * Nullable like bubbleBorderColorTheirs; unlike bubbleBorderWidthMine, it gets no
     * defaultBorderWidth fallback.
     */
    public final Float bubbleBorderWidthTheirs;
    /**
     * This field and the eleven after it come only from dimension resources in build, so styled
     * attributes cannot change them.
     */
    public final int totalHeight;
    public final int horizontalPadding;
    public final int itemSize;
    public final int bubbleHeight;
    public final int bubbleRadius;
    public final int largeTailBubbleCy;
    public final int largeTailBubbleRadius;
    public final int largeTailBubbleOffset;
    public final int smallTailBubbleCy;
    public final int smallTailBubbleRadius;
    public final int smallTailBubbleOffset;
    public final int verticalPadding;
    /**
     * Stored as the int value of a MessageOptionsUserReactionAlignment, defaulting to BY_USER's
     * value.
     */
    public final int messageOptionsUserReactionOrientation;
    /**
     * Computed once when the class initializes, as 1.5 times DisplayUnits.dpToPx(1); for example,
     * if that call returns 2, the default width is 3.0.
     */
    public static final float defaultBorderWidth = (1.5F * DisplayUnits.dpToPx(1));

    public static final class ViewReactionsViewStyleFactory {

        /**
         * Reads the theme and XML attributes with streamUiMessageListViewReactionsStyle as the
         * default style attribute and no default style resource. The numeric indices 0 to 6 below
         * are positions in Styleables.viewReactionsView, so reordering that array changes which
         * value lands in which field.
         */
        public static ViewReactionsViewStyle create(Context context, AttributeSet attrs) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.viewReactionsView, R.attr.streamUiMessageListViewReactionsStyle, 0);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr…         0,\n            )");
            // The builder's constructor already sets the same fallbacks used below, so every field
            // it defaults is overwritten here with the attribute value or that same fallback.
            ViewReactionsViewStyleFactory.ViewReactionsViewStyleBuilder builder = new ViewReactionsViewStyleFactory.ViewReactionsViewStyleBuilder(context, typedArray);
            builder.bubbleBorderColorMine = builder.typedArray.getColor(1, ResourceLookup.color(builder.context, R.color.stream_ui_grey_whisper));
            // Index 2 has no fallback color, so an unset attribute can leave this null.
            builder.bubbleBorderColorTheirs = TypedArrayValues.colorOrNull(builder.typedArray, 2);
            // getDimension returns a float pixel value, and defaultBorderWidth is used when index
            // 3 is unset.
            builder.bubbleBorderWidthMine = builder.typedArray.getDimension(3, ViewReactionsViewStyle.defaultBorderWidth);
            // Like index 2, index 4 has no fallback, so bubbleBorderWidthTheirs may end up null.
            builder.bubbleBorderWidthTheirs = TypedArrayValues.dimensionOrNull(builder.typedArray, 4);
            builder.bubbleColorMine = builder.typedArray.getColor(5, ResourceLookup.color(builder.context, R.color.stream_ui_grey_whisper));
            // The two bubble fill colors fall back to different grey resources: whisper for mine
            // and gainsboro for theirs.
            builder.bubbleColorTheirs = builder.typedArray.getColor(6, ResourceLookup.color(builder.context, R.color.stream_ui_grey_gainsboro));
            // Read as a raw int, so any integer stored in the attribute passes through unchecked.
            builder.messageOptionsUserReactionOrientation = builder.typedArray.getInt(0, MessageOptionsUserReactionAlignment.BY_USER.getValue());
            return builder.build();
        }

        /**
         * Collects the attribute-driven values in mutable fields before build copies them into the
         * immutable style; it keeps the context for resource lookups in build.
         */
        public static final class ViewReactionsViewStyleBuilder {
            public int bubbleBorderColorMine;
            public Integer bubbleBorderColorTheirs;
            public int bubbleColorMine;
            public int bubbleColorTheirs;
            public float bubbleBorderWidthMine;
            public Float bubbleBorderWidthTheirs;
            public int messageOptionsUserReactionOrientation;
            public final TypedArray typedArray;
            public final Context context;

            /**
             * Seeds the same defaults that create uses as fallbacks, so a builder used without
             * create still produces a complete style, with both "Theirs" fields null.
             */
            public ViewReactionsViewStyleBuilder(Context context, TypedArray typedArray) {
                super();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typedArray, "array");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                this.typedArray = typedArray;
                this.context = context;
                float defaultBorderWidth = ViewReactionsViewStyle.defaultBorderWidth;
                this.bubbleBorderColorMine = ResourceLookup.color(context, R.color.stream_ui_grey_whisper);
                this.bubbleBorderWidthMine = ViewReactionsViewStyle.defaultBorderWidth;
                this.bubbleColorTheirs = ResourceLookup.color(context, R.color.stream_ui_grey_gainsboro);
                this.bubbleColorMine = ResourceLookup.color(context, R.color.stream_ui_grey_whisper);
                this.messageOptionsUserReactionOrientation = MessageOptionsUserReactionAlignment.BY_USER.getValue();
            }

            /**
             * Each call looks up all twelve fixed dimensions from the context's resources, then
             * copies the seven builder fields. Changes to the builder after build do not affect a
             * style already returned.
             */
            public final ViewReactionsViewStyle build() {
                int totalHeight = ResourceLookup.dimensionPixelSize(this.context, R.dimen.stream_ui_view_reactions_total_height);
                int horizontalPadding = ResourceLookup.dimensionPixelSize(this.context, R.dimen.stream_ui_view_reactions_horizontal_padding);
                int itemSize = ResourceLookup.dimensionPixelSize(this.context, R.dimen.stream_ui_view_reactions_item_size);
                int bubbleHeight = ResourceLookup.dimensionPixelSize(this.context, R.dimen.stream_ui_view_reactions_bubble_height);
                int bubbleRadius = ResourceLookup.dimensionPixelSize(this.context, R.dimen.stream_ui_view_reactions_bubble_radius);
                int largeTailBubbleCy = ResourceLookup.dimensionPixelSize(this.context, R.dimen.stream_ui_view_reactions_large_tail_bubble_cy);
                int largeTailBubbleRadius = ResourceLookup.dimensionPixelSize(this.context, R.dimen.stream_ui_view_reactions_large_tail_bubble_radius);
                int largeTailBubbleOffset = ResourceLookup.dimensionPixelSize(this.context, R.dimen.stream_ui_view_reactions_large_tail_bubble_offset);
                int smallTailBubbleCy = ResourceLookup.dimensionPixelSize(this.context, R.dimen.stream_ui_view_reactions_small_tail_bubble_cy);
                int smallTailBubbleRadius = ResourceLookup.dimensionPixelSize(this.context, R.dimen.stream_ui_view_reactions_small_tail_bubble_radius);
                int smallTailBubbleOffset = ResourceLookup.dimensionPixelSize(this.context, R.dimen.stream_ui_view_reactions_small_tail_bubble_offset);
                int verticalPadding = ResourceLookup.dimensionPixelSize(this.context, R.dimen.stream_ui_view_reactions_vertical_padding);
                int bubbleBorderColorMine = this.bubbleBorderColorMine;
                Integer bubbleBorderColorTheirs = this.bubbleBorderColorTheirs;
                float bubbleBorderWidthMine = this.bubbleBorderWidthMine;
                Float bubbleBorderWidthTheirs = this.bubbleBorderWidthTheirs;
                int bubbleColorMine = this.bubbleColorMine;
                int bubbleColorTheirs = this.bubbleColorTheirs;
                int messageOptionsUserReactionOrientation = this.messageOptionsUserReactionOrientation;
                // The constructor takes nineteen positional arguments, mixing int, Integer, float
                // and Float. Any new field must go in the same place here, in the constructor, in
                // equals and in hashCode.
                ViewReactionsViewStyle style = new ViewReactionsViewStyle(bubbleBorderColorMine, bubbleBorderColorTheirs, bubbleColorMine, bubbleColorTheirs, bubbleBorderWidthMine, bubbleBorderWidthTheirs, totalHeight, horizontalPadding, itemSize, bubbleHeight, bubbleRadius, largeTailBubbleCy, largeTailBubbleRadius, largeTailBubbleOffset, smallTailBubbleCy, smallTailBubbleRadius, smallTailBubbleOffset, verticalPadding, messageOptionsUserReactionOrientation);
                ValueDispatcher dispatcher = ObjectPools.scratchBuffer1;
                ObjectPools.scratchBuffer7.getClass();
                return style;
            }
        }
    }

    /**
     * Assigns each argument to the field of the same name without validation; the two nullable
     * parameters are stored as given.
     */
    public ViewReactionsViewStyle(int bubbleBorderColorMine, Integer bubbleBorderColorTheirs, int bubbleColorMine, int bubbleColorTheirs, float bubbleBorderWidthMine, Float bubbleBorderWidthTheirs, int totalHeight, int horizontalPadding, int itemSize, int bubbleHeight, int bubbleRadius, int largeTailBubbleCy, int largeTailBubbleRadius, int largeTailBubbleOffset, int smallTailBubbleCy, int smallTailBubbleRadius, int smallTailBubbleOffset, int verticalPadding, int messageOptionsUserReactionOrientation) {
        this.bubbleBorderColorMine = bubbleBorderColorMine;
        this.bubbleBorderColorTheirs = bubbleBorderColorTheirs;
        this.bubbleColorMine = bubbleColorMine;
        this.bubbleColorTheirs = bubbleColorTheirs;
        this.bubbleBorderWidthMine = bubbleBorderWidthMine;
        this.bubbleBorderWidthTheirs = bubbleBorderWidthTheirs;
        this.totalHeight = totalHeight;
        this.horizontalPadding = horizontalPadding;
        this.itemSize = itemSize;
        this.bubbleHeight = bubbleHeight;
        this.bubbleRadius = bubbleRadius;
        this.largeTailBubbleCy = largeTailBubbleCy;
        this.largeTailBubbleRadius = largeTailBubbleRadius;
        this.largeTailBubbleOffset = largeTailBubbleOffset;
        this.smallTailBubbleCy = smallTailBubbleCy;
        this.smallTailBubbleRadius = smallTailBubbleRadius;
        this.smallTailBubbleOffset = smallTailBubbleOffset;
        this.verticalPadding = verticalPadding;
        this.messageOptionsUserReactionOrientation = messageOptionsUserReactionOrientation;
    }

    /**
     * Prints every field in declaration order, with the nullable fields shown as "null" when
     * unset.
     */
    public String toString() {
        return "ViewReactionsViewStyle(bubbleBorderColorMine=" + this.bubbleBorderColorMine + ", bubbleBorderColorTheirs=" + this.bubbleBorderColorTheirs + ", bubbleColorMine=" + this.bubbleColorMine + ", bubbleColorTheirs=" + this.bubbleColorTheirs + ", bubbleBorderWidthMine=" + this.bubbleBorderWidthMine + ", bubbleBorderWidthTheirs=" + this.bubbleBorderWidthTheirs + ", totalHeight=" + this.totalHeight + ", horizontalPadding=" + this.horizontalPadding + ", itemSize=" + this.itemSize + ", bubbleHeight=" + this.bubbleHeight + ", bubbleRadius=" + this.bubbleRadius + ", largeTailBubbleCy=" + this.largeTailBubbleCy + ", largeTailBubbleRadius=" + this.largeTailBubbleRadius + ", largeTailBubbleOffset=" + this.largeTailBubbleOffset + ", smallTailBubbleCy=" + this.smallTailBubbleCy + ", smallTailBubbleRadius=" + this.smallTailBubbleRadius + ", smallTailBubbleOffset=" + this.smallTailBubbleOffset + ", verticalPadding=" + this.verticalPadding + ", messageOptionsUserReactionOrientation=" + this.messageOptionsUserReactionOrientation + ')';
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch. The two
     * nullable fields and bubbleBorderWidthMine go through Intrinsics.areEqual, so two null
     * "Theirs" values count as equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ViewReactionsViewStyle)) {
            return false;
        } else {
            ViewReactionsViewStyle other = (ViewReactionsViewStyle) obj;
            // Plain int comparison; colors are packed ARGB ints, so any channel difference makes
            // the styles unequal.
            if (this.bubbleBorderColorMine != other.bubbleBorderColorMine) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bubbleBorderColorTheirs, other.bubbleBorderColorTheirs)) {
                return false;
            } else if (this.bubbleColorMine != other.bubbleColorMine) {
                return false;
            } else if (this.bubbleColorTheirs != other.bubbleColorTheirs) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bubbleBorderWidthMine, other.bubbleBorderWidthMine)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bubbleBorderWidthTheirs, other.bubbleBorderWidthTheirs)) {
                return false;
            } else if (this.totalHeight != other.totalHeight) {
                return false;
            } else if (this.horizontalPadding != other.horizontalPadding) {
                return false;
            } else if (this.itemSize != other.itemSize) {
                return false;
            } else if (this.bubbleHeight != other.bubbleHeight) {
                return false;
            } else if (this.bubbleRadius != other.bubbleRadius) {
                return false;
            } else if (this.largeTailBubbleCy != other.largeTailBubbleCy) {
                return false;
            } else if (this.largeTailBubbleRadius != other.largeTailBubbleRadius) {
                return false;
            } else if (this.largeTailBubbleOffset != other.largeTailBubbleOffset) {
                return false;
            } else if (this.smallTailBubbleCy != other.smallTailBubbleCy) {
                return false;
            } else if (this.smallTailBubbleRadius != other.smallTailBubbleRadius) {
                return false;
            } else if (this.smallTailBubbleOffset != other.smallTailBubbleOffset) {
                return false;
            } else if (this.verticalPadding != other.verticalPadding) {
                return false;
            } else {
                // The last field decides the result once all eighteen earlier fields have matched.
                return this.messageOptionsUserReactionOrientation == other.messageOptionsUserReactionOrientation;
            }
        }
    }

    /**
     * Folds the fields in the same order as equals, using result = (result + field) * 31 at each
     * step; int overflow wraps silently. A null nullable field contributes 0, and the float uses
     * floatToIntBits. For example, with bubbleBorderColorMine = 1 and a null
     * bubbleBorderColorTheirs, the running value after two fields is (1 * 31 + 0) * 31 = 961.
     */
    public int hashCode() {
        int fieldValue = this.bubbleBorderColorMine * 31;
        Integer borderColorTheirs = this.bubbleBorderColorTheirs;
        int result = (fieldValue + (borderColorTheirs == null ? 0 : borderColorTheirs.hashCode())) * 31;
        fieldValue = this.bubbleColorMine;
        result = (fieldValue + result) * 31;
        fieldValue = this.bubbleColorTheirs;
        // Adds bubbleColorTheirs, multiplies by 31, then mixes in the bit pattern of
        // bubbleBorderWidthMine, so 0.0 and -0.0 hash differently.
        result = ((result + fieldValue) * 31 + Float.floatToIntBits(this.bubbleBorderWidthMine)) * 31;
        Float borderWidthTheirs = this.bubbleBorderWidthTheirs;
        int partial = (result + (borderWidthTheirs != null ? borderWidthTheirs.hashCode() : 0)) * 31;
        fieldValue = this.totalHeight;
        result = (partial + fieldValue) * 31;
        fieldValue = this.horizontalPadding;
        partial = (result + fieldValue) * 31;
        fieldValue = this.itemSize;
        result = (partial + fieldValue) * 31;
        fieldValue = this.bubbleHeight;
        partial = (result + fieldValue) * 31;
        fieldValue = this.bubbleRadius;
        result = (partial + fieldValue) * 31;
        fieldValue = this.largeTailBubbleCy;
        partial = (result + fieldValue) * 31;
        fieldValue = this.largeTailBubbleRadius;
        result = (partial + fieldValue) * 31;
        fieldValue = this.largeTailBubbleOffset;
        partial = (result + fieldValue) * 31;
        fieldValue = this.smallTailBubbleCy;
        result = (partial + fieldValue) * 31;
        fieldValue = this.smallTailBubbleRadius;
        partial = (result + fieldValue) * 31;
        fieldValue = this.smallTailBubbleOffset;
        result = (partial + fieldValue) * 31;
        fieldValue = this.verticalPadding;
        partial = (result + fieldValue) * 31;
        fieldValue = this.messageOptionsUserReactionOrientation;
        // The final field is added without a trailing multiply by 31, which closes the polynomial.
        result = partial + fieldValue;
        return result;
    }
}
