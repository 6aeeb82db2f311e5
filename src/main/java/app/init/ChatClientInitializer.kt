package app.init

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.util.Log
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.logger.ChatLogLevel
import timber.log.Timber

/**
 * Builds the chat client and publishes the result as ChatClient's instance.
 */
class ChatClientInitializer : AppInitializer {

    /**
     * Maps a new-message notification to a VIEW intent on a deep link. For example, type
     * "messaging" and id "general" give ".../channels/messaging:general". The message id is not
     * part of the link.
     */
    object MessageIntentFactory : (String, String, String) -> Intent {
        override fun invoke(messageId: String, channelType: String, channelId: String): Intent {
            Timber.d("newMessageIntent: $channelId")
            val deepLinkUrl =
                "exampleapp://app.example/channels/${channelType}:${channelId}"
            return Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(deepLinkUrl)
            }
        }
    }

    override fun initialize(
        application: Application
    ) {
        val logLevel = ChatLogLevel.NOTHING

        // Re-initializing is allowed and only logged. The new client replaces the old instance at
        // the end.
        if (ChatClient.isInitialized()) {
            Log.e("Chat", "[ERROR] You have just re-initialized ChatClient, old configuration has been overridden [ERROR]")
        }

        // Builds the client and publishes it as the instance.
        ChatClient.Builder("YOUR_STREAM_API_KEY", application)
            .logLevel(logLevel)
            .build()
    }
}
