// Stand-in for io.getstream.chat.android.offline.model.message.attachments.UploadAttachmentsNetworkType
// (Stream Chat Android offline plugin 5.x, not served): which networks attachment uploads may use.
package io.getstream.chat.android.offline.model.message.attachments;

public enum UploadAttachmentsNetworkType { CONNECTED, UNMETERED, NOT_ROAMING, NOT_METERED }
