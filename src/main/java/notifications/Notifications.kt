package notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import app.notification.NotificationData
import io.re21.R
import io.re21.notification.action.receivers.AcceptVelsaVioBroadcastReceiver
import io.re21.notification.action.receivers.RejectVelsaVioBroadcastReceiver
import io.re21.vo.PushMessage

/**
 * Shows [data] as a system notification on its channel: a tap opens its link (or the app), and a
 * coach invitation gets accept and reject actions.
 */
fun postNotification(notificationManager: NotificationManager, data: NotificationData, context: Context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager.getNotificationChannel(data.channelId) == null) {
        notificationManager.createNotificationChannel(
            NotificationChannel(data.channelId, data.channelId, NotificationManager.IMPORTANCE_DEFAULT)
        )
    }
    val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    val openIntent = data.appLink?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) }
        ?: context.packageManager.getLaunchIntentForPackage(context.packageName)
    val builder = NotificationCompat.Builder(context, data.channelId)
        .setSmallIcon(context.applicationInfo.icon)
        .setContentTitle(data.contentTitle)
        .setContentText(data.contentText)
        .setPriority(data.priority)
        .setAutoCancel(true)
    openIntent?.let { builder.setContentIntent(PendingIntent.getActivity(context, data.notificationId, it, flags)) }
    if (data.type == PushMessage.Type.VelsaVio) {
        for ((receiver, label) in listOf(
            AcceptVelsaVioBroadcastReceiver::class.java to R.string.label_notification_accept,
            RejectVelsaVioBroadcastReceiver::class.java to R.string.label_notification_reject
        )) {
            val intent = Intent(context, receiver)
                .putExtra("android.intent.extra.NOTIFICATION_ID", data.notificationId)
                .putExtra("extras.USER_CONNECTION_ID", data.contentId ?: 0L)
            builder.addAction(0, context.getString(label), PendingIntent.getBroadcast(context, data.notificationId, intent, flags))
        }
    }
    notificationManager.notify(data.notificationId, builder.build())
}

/** The system notification manager. */
fun getNotificationManager(context: Context): NotificationManager =
    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
