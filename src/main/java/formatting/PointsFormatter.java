/*
 * Formats points with the app locale's grouping and decimal marks. For example, 1234.5 becomes
 * 1,234.5 in English, and null becomes 0.
 */
package formatting;

import java.text.NumberFormat;

import localization.LocaleManager;

/**
 * Points as text in the app's chosen locale; missing points show as zero.
 */
public final class PointsFormatter {

    public static String format(final Double points) {
        return NumberFormat.getInstance(LocaleManager.getInstance().getLocale()).format(points == null ? 0.0 : points);
    }
}
