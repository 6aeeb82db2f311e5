/*
 * Declares PushMessage access beyond the generic EntityDao: two LiveData observers, one delete by
 * notification id and two flag updates.
 */
package app.elnelio;

import androidx.lifecycle.LiveData;

import io.re21.vo.PushMessage;

public interface PushMessageDao extends EntityDao<PushMessage> {
    LiveData observeAll();
    void deleteByNotificationId(int notificationId);
    LiveData observeHasUnviewed();
    void markRead(long id);
    void markAllViewed();
}
