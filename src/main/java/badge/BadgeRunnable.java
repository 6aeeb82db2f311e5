/*
 * Attaches a toolbar badge after being posted. It copies the model's removal count when it is
 * built. When it runs, it looks up the notification item's view and attaches the drawable with
 * Material's toolbar offsets, but only if that view exists and no removal has happened in between.
 */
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
    /** The badge's removals when posted; a removal since (a later emission) wins over this attach. */
    private final int removals;

    /**
     * Build this at posting time: the count it copies is the one the later run compares against.
     */
    public BadgeRunnable(Toolbar toolbar, BadgeViewModel badge) {
        this.toolbar = toolbar;
        this.badge = badge;
        this.removals = badge.removals;
    }

    @Override
    public final void run() {
        // Attached here, not in another posted runnable, so a removal that follows comes after it.
        androidx.appcompat.view.menu.ActionMenuItemView view = util.Checks.findActionMenuItemView(toolbar, R.id.action_notification);
        // A null view, for example before the menu holds the notification item, means this run
        // attaches nothing.
        if (view != null && badge.removals == removals) {
            // Drawn inside the button's top end, where Material places a toolbar button's badge.
            android.content.res.Resources resources = toolbar.getResources();
            badge.drawable.setHorizontalOffset(resources.getDimensionPixelOffset(com.google.android.material.R.dimen.mtrl_badge_toolbar_action_menu_item_horizontal_offset));
            badge.drawable.setVerticalOffset(resources.getDimensionPixelOffset(com.google.android.material.R.dimen.mtrl_badge_toolbar_action_menu_item_vertical_offset));
            com.google.android.material.badge.BadgeUtils.attachBadgeDrawable(badge.drawable, view);
        }
    }
}
