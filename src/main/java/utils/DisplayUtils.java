/*
 * Multiplies by the display density, so 16 dp is 32 px at density 2. The float result is not
 * rounded.
 */
package utils;

import android.content.Context;
import android.util.TypedValue;

/** Converts density-independent pixels to pixels for the given context's display. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static float dpToPx(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
