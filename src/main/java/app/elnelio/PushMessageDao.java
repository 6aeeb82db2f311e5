package app.elnelio;

import androidx.room.RoomTrackingLiveData;

import io.re21.vo.PushMessage;

/**
 * The observe methods return live data that Room refreshes whenever the PushMessage table changes.
 */
public interface PushMessageDao extends EntityDao<PushMessage> {
    RoomTrackingLiveData observeAll();
    void deleteByNotificationId(int notificationId);
    RoomTrackingLiveData observeHasUnviewed();
    void markRead(long id);
    void markAllViewed();
}
