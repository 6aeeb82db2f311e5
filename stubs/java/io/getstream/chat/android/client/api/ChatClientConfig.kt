// Stand-in for io.getstream.chat.android.client.api.ChatClientConfig (Stream Chat Android SDK 5.x, not
// served): the API key, the base, file and socket URLs and the logger settings of the client.
package io.getstream.chat.android.client.api

import io.getstream.chat.android.client.logger.ChatLoggerConfig

class ChatClientConfig(
    val apiKey: String,
    val httpUrl: String,
    val cdnHttpUrl: String,
    val wssUrl: String,
    val warmUp: Boolean,
    val loggerConfig: ChatLoggerConfig,
    val distinctApiCalls: Boolean,
)
