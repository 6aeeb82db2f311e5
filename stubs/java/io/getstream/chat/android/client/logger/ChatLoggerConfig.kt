// Stand-in for the Stream Chat Android SDK 5.x logger settings (not served): the level the client logs at.
package io.getstream.chat.android.client.logger

class ChatLoggerConfig(val level: ChatLogLevel)
