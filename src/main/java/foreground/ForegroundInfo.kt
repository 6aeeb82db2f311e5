/*
 * Builds the ForegroundInfo a WorkManager worker can run under. It first makes sure the
 * notification channel exists, then builds an ongoing, low-importance notification with the app's
 * icon.
 */
package foreground

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.ForegroundInfo
import io.re21.R

/** The foreground notification a worker shows while it runs, on the app's "other" channel. */
fun Context.createForegroundInfo(): ForegroundInfo {
    val channelId = getString(R.string.notification_channel_id_other)
    val manager = ContextCompat.getSystemService(this, NotificationManager::class.java)
    // Channels exist only from API 26. The lookup stops the channel being created again, and the
    // channel id also serves as its visible name.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager?.getNotificationChannel(channelId) == null) {
        manager?.createNotificationChannel(NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_LOW))
    }
    val notification = NotificationCompat.Builder(this, channelId)
        .setSmallIcon(applicationInfo.icon)
        .setOngoing(true)
        .build()
    // The notification id is the channel id's hash, so every call gives the same id and all
    // workers share one notification slot.
    return ForegroundInfo(channelId.hashCode(), notification)
}
