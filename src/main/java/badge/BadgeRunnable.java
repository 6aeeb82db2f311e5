package badge;

import androidx.appcompat.widget.Toolbar;

import io.re21.R;

/**
 * Attaches the badge to the toolbar's notification button; posted, so that the toolbar's menu is
 * laid out first.
 */
public final class BadgeRunnable implements Runnable {
    public final Toolbar toolbar;
    public final BadgeViewModel badge;

    public BadgeRunnable(Toolbar toolbar, BadgeViewModel badge) {
        this.toolbar = toolbar;
        this.badge = badge;
    }

    @Override
    public final void run() {
        com.google.android.material.badge.BadgeUtils.attachBadgeDrawable(badge.drawable, toolbar, R.id.action_notification);
    }
}
