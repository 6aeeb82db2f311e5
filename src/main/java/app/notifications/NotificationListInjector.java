/*
 * Injection entry point that BaseHiltFragment casts its component to.
 */
package app.notifications;

import io.re21.ui.notifications.NotificationListFragment;

public interface NotificationListInjector {
    void injectNotificationListFragment(NotificationListFragment notificationListFragment);
}
