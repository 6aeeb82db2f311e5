// Stand-in for the Stream Chat Android SDK 5.x client's notifications (not served): a new message that
// another member sent is shown through the notification handler the client was built with.
package io.getstream.chat.android.client.notifications

import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.notifications.handler.NotificationConfig
import io.getstream.chat.android.client.notifications.handler.NotificationHandler

class ChatNotifications(
    private val handler: NotificationHandler,
    private val config: NotificationConfig,
) {
    /** Shows the message unless the current user wrote it. */
    fun onNewMessage(channel: Channel, message: Message, currentUserId: String?) {
        if (message.user.id != currentUserId) handler.showNotification(channel, message)
    }
}
