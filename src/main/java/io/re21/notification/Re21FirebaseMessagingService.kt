/*
 * Receives FCM messages and token refreshes. A message with a non-empty data map and a
 * notification payload only posts a text notification, when notifications are enabled. Without a
 * notification payload, the data map becomes a PushMessage with a newly generated id. That message
 * is stored first and then posted if enabled. Both paths post through postNotification on the
 * "other" channel. A refreshed token is written to settings before the token upload is scheduled.
 */
package io.re21.notification

import android.app.NotificationManager

import androidx.core.content.ContextCompat

import com.google.firebase.messaging.RemoteMessage

import io.re21.R
import io.re21.vo.PushMessage

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

import app.notification.InjectableMessagingService
import app.notification.NotificationData
import app.notification.NotificationIdGenerator
import notifications.postNotification

import app.preferences.PreferenceStorage
import app.preferences.Preferences

import app.profile.UserRepositoryHolder

import app.sync.SyncScheduler

import timber.log.Timber

class Re21FirebaseMessagingService : InjectableMessagingService() {

    @Inject
    lateinit var tasks: SyncScheduler

    @Inject
    lateinit var settings: PreferenceStorage

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var pushMessageRepository: UserRepositoryHolder

    @Inject
    lateinit var notificationId: NotificationIdGenerator

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d("onMessageReceived: $remoteMessage")

        try {
            // Messages with an empty data map are dropped entirely, even if they carry a
            // notification payload.
            if (remoteMessage.data.isNotEmpty()) {
                Timber.d("From: " + remoteMessage.from)
                // Check if message contains a notification payload
                val notification = remoteMessage.notification
                if (notification != null) {
                    Timber.d("Message Notification Body: ${notification.body}")
                    if (preferences.isNotificationsEnabled) {
                        showTextNotification(notification.title.orEmpty(), notification.body.orEmpty())
                    }
                    // Returns early, so messages with a notification payload are never saved to
                    // the repository.
                    return
                } else {
                    // Check if message contains a data payload
                    val pushData = remoteMessage.data
                    Timber.d("Message data payload: " + remoteMessage.data)
                    // The generated id is passed into PushMessage. showNotification uses the
                    // message's notificationId and only draws another id when that is null.
                    val message: PushMessage = PushMessage(
                        pushData,
                        notificationId.nextNotificationId()
                    )

                    // Saved before the enabled check, so the message is stored even when
                    // notifications are turned off.
                    pushMessageRepository.saveNewMessage(message)

                    if (preferences.isNotificationsEnabled) {
                        showNotification(message)
                    }
                }
            }
        } catch (e: IllegalStateException) { }
    }

    override fun onNewToken(token: String) {
        Timber.d("Refreshed token: $token")
        // runBlocking waits until the token is persisted, so the send is only scheduled after the
        // write completes.
        runBlocking { settings.setFcmToken(token) }
        tasks.sendFcmToken()
    }

    private fun showNotification(transientMessage: PushMessage) {
        val notificationManager = ContextCompat.getSystemService(
            applicationContext, NotificationManager::class.java
        ) as NotificationManager
        // Null title and text become empty strings, and the push type comes from the message's
        // type value through fromValue.
        val data = NotificationData(
            transientMessage.notificationId ?: notificationId.nextNotificationId(),
            transientMessage.contentId,
            transientMessage.contentTitle ?: "",
            transientMessage.contentText ?: "",
            applicationContext.getString(R.string.notification_channel_id_other),
            transientMessage.link,
            PushMessage.Type.fromValue(transientMessage.type),
            0
        )
        postNotification(notificationManager, data, applicationContext)
    }

    private fun showTextNotification(title: String, body: String) {
        val notificationManager = ContextCompat.getSystemService(
            applicationContext, NotificationManager::class.java
        ) as NotificationManager
        // A text notification always gets a fresh id and has no content id, link or type.
        val data = NotificationData(
            notificationId.nextNotificationId(),
            null,
            title,
            body,
            applicationContext.getString(R.string.notification_channel_id_other),
            null,
            null,
            32 or 512 or 1024
        )
        postNotification(notificationManager, data, applicationContext)
    }
}
