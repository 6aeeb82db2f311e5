/*
 * Handles the accept action from a notification. After the base receiver runs, it cancels the
 * notification and clears the stored message, both using the NOTIFICATION_ID extra (default 0). It
 * then schedules acceptance for the connection id extra, but only when that id is non-zero.
 */
package io.re21.notification.action.receivers

import android.content.Context
import android.content.Intent

import app.velsavio.AcceptVelsaVioBaseReceiver

import javax.inject.Inject

import notifications.getNotificationManager

import app.profile.UserRepositoryHolder

import app.sync.SyncScheduler

class AcceptVelsaVioBroadcastReceiver : AcceptVelsaVioBaseReceiver() {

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

        // 0 is the default when the extra is missing, so scheduling is skipped, although the
        // notification has already been cancelled and the message cleared.
        if (userConnectionId != 0L) {
            syncScheduler.acceptVelsaVio(userConnectionId)
        }
    }
}
