// Stand-in for the Stream Chat Android SDK 5.x notification handlers, their settings and helpers (not
// served). The modern handler shows a channel's new messages in a messaging-style notification, the
// legacy one as plain title and text; a tap on either starts the intent that the new-message intent
// factory makes for the message's channel.
package io.getstream.chat.android.client.notifications.handler

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message

/** Shows a notification for a new message. */
interface NotificationHandler {
    fun showNotification(channel: Channel, message: Message)
}

/** Makes the device's push tokens that the server sends messages to. */
class PushDeviceGenerator

/** The push device generators, and how many of a channel's messages one notification shows. */
class NotificationConfig(
    val pushDeviceGenerators: List<PushDeviceGenerator>,
    val messagesShown: Int,
)

/** The notification channel that chat messages are posted in, made on first use. */
class NotificationSupport(private val context: Context) {
    val channelId = "stream_chat_messages"

    fun notificationManager(): NotificationManager {
        val manager = context.getSystemService(NotificationManager::class.java)!!
        if (manager.getNotificationChannel(channelId) == null) {
            manager.createNotificationChannel(NotificationChannel(channelId, "Chat", NotificationManager.IMPORTANCE_HIGH))
        }
        return manager
    }

    /** The tap's intent: the factory's intent for the message's channel, started as an activity. */
    fun contentIntent(newMessageIntent: (String, String, String) -> Intent, channel: Channel, message: Message): PendingIntent =
        PendingIntent.getActivity(
            context,
            channel.cid.hashCode(),
            newMessageIntent(message.id, channel.type, channel.id),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )

    fun title(channel: Channel): String = channel.name.ifEmpty { channel.cid }
}

/** Without a factory of its own, a tap opens the app. */
class DefaultNewMessageIntent(private val context: Context) : (String, String, String) -> Intent {
    override fun invoke(messageId: String, channelType: String, channelId: String): Intent =
        context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
}

/** Every push message is shown. */
object DefaultShowNotificationOnPush : () -> Boolean {
    override fun invoke(): Boolean = true
}

/** A channel's new messages, each with its author, in one notification for the channel. */
class ModernNotificationHandler(
    private val context: Context,
    private val newMessageIntent: (String, String, String) -> Intent,
    private val support: NotificationSupport,
) : NotificationHandler {
    private val shown = HashMap<String, MutableList<Message>>()

    override fun showNotification(channel: Channel, message: Message) {
        val messages = shown.getOrPut(channel.cid) { ArrayList() }.apply { add(message) }
        val style = NotificationCompat.MessagingStyle(Person.Builder().setName(context.packageName).build())
        for (m in messages) {
            style.addMessage(m.text, m.createdAt?.time ?: 0L, Person.Builder().setName(m.user.name.ifEmpty { m.user.id }).build())
        }
        val notification = NotificationCompat.Builder(context, support.channelId)
            .setSmallIcon(android.R.drawable.sym_action_chat)
            .setContentTitle(support.title(channel))
            .setContentText(message.text)
            .setStyle(style)
            .setAutoCancel(true)
            .setContentIntent(support.contentIntent(newMessageIntent, channel, message))
            .build()
        support.notificationManager().notify(channel.cid.hashCode(), notification)
    }
}

/** A channel's last new message as the notification's title (the author) and text. */
class LegacyNotificationHandler(
    private val context: Context,
    private val newMessageIntent: (String, String, String) -> Intent,
    private val support: NotificationSupport,
) : NotificationHandler {
    override fun showNotification(channel: Channel, message: Message) {
        val notification = NotificationCompat.Builder(context, support.channelId)
            .setSmallIcon(android.R.drawable.sym_action_chat)
            .setContentTitle(message.user.name.ifEmpty { message.user.id })
            .setContentText(message.text)
            .setAutoCancel(true)
            .setContentIntent(support.contentIntent(newMessageIntent, channel, message))
            .build()
        support.notificationManager().notify(channel.cid.hashCode(), notification)
    }
}
