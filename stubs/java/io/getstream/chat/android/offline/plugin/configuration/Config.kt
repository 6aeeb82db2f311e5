// Stand-in for io.getstream.chat.android.offline.plugin.configuration.Config (Stream Chat Android offline
// plugin 5.x, not served): the offline plugin's settings.
package io.getstream.chat.android.offline.plugin.configuration

import io.getstream.chat.android.offline.model.message.attachments.UploadAttachmentsNetworkType

class Config(
    val backgroundSyncEnabled: Boolean,
    val userPresence: Boolean,
    val persistenceEnabled: Boolean,
    val uploadAttachmentsNetworkType: UploadAttachmentsNetworkType,
    val useSequentialEventHandler: Boolean,
)
