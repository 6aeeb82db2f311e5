/*
 * Converts dp to pixels with the system display density, e.g. 10 dp at density 2.625 is 26.25,
 * which d truncates to 26 and e keeps.
 */
package androidx.activity;

import android.content.res.Resources;

/** The chat views' sizes given in dp, in pixels of the device's display. */
public final class m_2 {
    private m_2() {
    }

    /** The dp value in whole pixels. */
    public static int d(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** The dp value in pixels, with the fraction kept. */
    public static float e(int dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
