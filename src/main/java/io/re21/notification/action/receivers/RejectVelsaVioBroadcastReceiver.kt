/*
 * Handles the reject action from a notification. After the base receiver runs, it cancels the
 * notification and clears the stored message, both using the NOTIFICATION_ID extra (default 0). It
 * then schedules rejection for the connection id extra, but only when that id is non-zero.
 */
package io.re21.notification.action.receivers

import android.content.Context
import android.content.Intent

import app.velsavio.RejectVelsaVioBaseReceiver

import javax.inject.Inject

import notifications.getNotificationManager

import app.profile.UserRepositoryHolder

import app.sync.SyncScheduler

class RejectVelsaVioBroadcastReceiver : RejectVelsaVioBaseReceiver() {

    @Inject
    lateinit var syncScheduler: SyncScheduler

    @Inject
    lateinit var pushMessageRepository: UserRepositoryHolder

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val pushMessageId = intent.getIntExtra(
            "android.intent.extra.NOTIFICATION_ID", 0
        )
        getNotificationManager(context).cancel(pushMessageId)

        pushMessageRepository.clearMessage(pushMessageId)

        val userConnectionId = intent.getLongExtra(
            "extras.USER_CONNECTION_ID",
            0
        )

        // A missing extra reads as 0 and skips scheduling, but the cancel and clear above have
        // already happened.
        if (userConnectionId != 0L) {
            syncScheduler.rejectVelsaVio(userConnectionId)
        }
    }
}
