/*
 * Callers fill the counts in badgeDrawable and then call updateBadge to show them on the single
 * drawable. BadgeRunnable and BadgeUtils share removals to order attaches against detaches.
 */
package badge;

import android.content.Context;

import com.google.android.material.badge.BadgeDrawable;

/**
 * The unread-notification badge of a screen's toolbar: the Material badge drawn on the notification
 * button, and the counts it shows, which {@link #updateBadge} draws.
 */
public final class BadgeViewModel {

    /** The counts the badge shows: count unread items, displayCount the number drawn (0 draws a dot). */
    public static final class BadgeCounts {
        public int count;
        public int displayCount;
    }

    public final BadgeDrawable drawable;
    public final BadgeCounts badgeDrawable = new BadgeCounts();
    /** How often the badge was taken off: an attach posted before the latest removal is dropped. */
    public int removals;

    /**
     * The drawable is created once, styled from this context's theme, and reused for every attach
     * and detach.
     */
    public BadgeViewModel(Context context) {
        this.drawable = BadgeDrawable.create(context);
    }

    /** Draws the current counts: a number while displayCount is above 0, else a dot. */
    public void updateBadge() {
        // A displayCount of 0 or below clears the number.
        if (badgeDrawable.displayCount > 0) {
            drawable.setNumber(badgeDrawable.displayCount);
        } else {
            drawable.clearNumber();
        }
    }
}
