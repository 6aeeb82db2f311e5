/*
 * Counts the removal before detaching, so a BadgeRunnable posted earlier sees a changed count and
 * no longer attaches the badge.
 */
package badge;

import android.view.View;

/** Takes a toolbar badge off the button it was drawn on. */
public final class BadgeUtils {
    private BadgeUtils() {
    }

    public static void removeBadge(BadgeViewModel badge, View anchor) {
        badge.removals++;
        com.google.android.material.badge.BadgeUtils.detachBadgeDrawable(badge.drawable, anchor);
    }
}
