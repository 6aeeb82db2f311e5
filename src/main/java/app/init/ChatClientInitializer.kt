/*
 * Builds and installs the process-wide chat client when the app starts. It registers the app
 * startup state and prepares notification handling, choosing a handler by platform level and a
 * deep-link intent factory for new messages. It then assembles the offline plugin and the client
 * config, and creates a module that supplies the api, socket, notifications, sequencer and retry
 * policy. These are passed, with a network monitor and the process lifecycle, into one client that
 * replaces the global instance. Each step feeds the next, so the order inside initialize matters.
 */
package app.init

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import io.getstream.chat.android.client.di.VolumeController
import io.getstream.chat.android.client.di.ChatApi
import io.getstream.chat.android.client.api.ChatClientConfig
import io.getstream.chat.android.client.ChatClient as ChatApiClient
import io.getstream.chat.android.client.notifications.ChatNotifications as ConnectionProvider
import io.getstream.chat.android.client.di.UserConfigurationDataStore
import io.getstream.chat.android.client.di.Environment
import io.getstream.chat.android.client.di.LocalWriter
import io.getstream.chat.android.client.logger.ChatLogLevel
import io.getstream.chat.android.offline.model.message.attachments.UploadAttachmentsNetworkType
import io.getstream.chat.android.client.logger.ChatLoggerConfig
import logging.Logger
import io.getstream.chat.android.client.di.ChatModule
import io.getstream.chat.android.client.di.NetworkStateProvider
import io.getstream.chat.android.client.di.NetworkMonitor
import io.getstream.chat.android.client.notifications.handler.DefaultNewMessageIntent
import io.getstream.chat.android.client.notifications.handler.DefaultShowNotificationOnPush
import io.getstream.chat.android.client.notifications.handler.LegacyNotificationHandler
import io.getstream.chat.android.client.notifications.handler.ModernNotificationHandler
import io.getstream.chat.android.client.notifications.handler.NotificationConfig
import io.getstream.chat.android.client.notifications.handler.NotificationHandler
import io.getstream.chat.android.client.notifications.handler.NotificationSupport
import io.getstream.chat.android.offline.plugin.configuration.Config as OfflineConfig
import io.getstream.chat.android.offline.plugin.factory.StreamOfflinePluginFactory as OfflinePluginFactory
import io.getstream.chat.android.client.notifications.handler.PushDeviceGenerator
import io.getstream.chat.android.client.di.Repositories
import io.getstream.chat.android.client.di.DefaultRepositories
import io.getstream.chat.android.client.di.RetryPolicy
import io.getstream.chat.android.client.di.ChatSocket
import io.getstream.chat.android.client.di.AppStartup
import io.getstream.chat.android.client.di.PreferenceStorage
import io.getstream.chat.android.client.di.ToggleStorage
import io.getstream.chat.android.client.di.Sequencer
import io.getstream.chat.android.client.di.UrlFactory

class ChatClientInitializer : AppInitializer {

    /**
     * Turns a new-message notification into a view intent whose data is a deep link ending in
     * channelType and channelId joined by a colon; for example, type messaging and id general give
     * the segment messaging:general.
     */
    object MessageIntentFactory : (String, String, String) -> Intent {
        override fun invoke(messageId: String, channelType: String, channelId: String): Intent {
            Logger.log("newMessageIntent: $channelId")
            val deepLinkUrl =
                "exampleapp://app.example/channels/${channelType}:${channelId}"
            return Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(deepLinkUrl)
            }
        }
    }

    /**
     * The global client is assigned only in the last step, so an exception in any earlier step
     * leaves any previous instance in place.
     */
    override fun initialize(
        application: Application
    ) {
        AppStartup.init(application)

        val indicatorFactories = listOf(PushDeviceGenerator())

        val connectionIndicatorView =
            NotificationConfig(indicatorFactories, 5)

        // This value is non-null here, so the elvis below resolves to MessageIntentFactory and the
        // default intent builder is not created.
        val newMessageIntent: ((String, String, String) -> Intent)? = MessageIntentFactory
        val cmsLookupHandler = NotificationSupport(application)
        // Fallback intent factory, used only when no custom one is given
        val notificationHandlerFactory: (String, String, String) -> Intent =
            newMessageIntent ?: DefaultNewMessageIntent(application)

        // Devices at API 23 (M) or higher get the modern handler and older ones the legacy
        // handler; both receive the same intent factory and support object.
        val handlerFactory: NotificationHandler = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            ModernNotificationHandler(
                application,
                notificationHandlerFactory,
                cmsLookupHandler,
            )
        } else {
            LegacyNotificationHandler(
                application,
                notificationHandlerFactory,
                cmsLookupHandler,
            )
        }

        val logLevel = ChatLogLevel.NOTHING

        // Attachment uploads are limited to the not-roaming network type, which is handed to the
        // offline config below.
        val uploadAttachmentsNetworkType =
            UploadAttachmentsNetworkType.NOT_ROAMING

        val attachmentUrlPatchConfig = OfflineConfig(
            true,
            true,
            true,
            uploadAttachmentsNetworkType,
            false,
        )

        val attachmentUrlInterceptor = OfflinePluginFactory(attachmentUrlPatchConfig, application)

        // Plugin factories handed to the client
        val interceptors = mutableListOf<Any>()

        val pushDeviceGenerators = emptyList<PushDeviceGenerator>()
        val shouldShowNotificationOnPush = DefaultShowNotificationOnPush
        val userConfigurationDataStore = UserConfigurationDataStore()
        val preferenceStorage =
            PreferenceStorage()

        // The offline plugin factory is the only entry, and the repository-factory lookup further
        // down searches this same list.
        interceptors.add(attachmentUrlInterceptor)

        // A client that already exists is only logged, not rejected; setup continues and the new
        // client overwrites it at the end.
        if (ChatApiClient.instance != null) {
            Log.e("Chat", "[ERROR] You have just re-initialized ChatClient, old configuration has been overridden [ERROR]")
        }

        // With the host shown, contains finds no localhost, so isLocal is false and the schemes
        // below resolve to https and wss.
        val env = "chat.stream-io-api.com"
        val isLocal =
            env.contains("localhost", false)

        val httpScheme = if (isLocal) "http" else "https"

        val wsScheme = if (isLocal) "ws" else "wss"

        // The same host serves both HTTP base URLs and, with the websocket scheme, the socket URL;
        // the log level set to NOTHING is wrapped into the logger config here.
        val apiEnvironment = ChatClientConfig(
            "YOUR_STREAM_API_KEY",
            "$httpScheme://chat.stream-io-api.com/",
            "$httpScheme://chat.stream-io-api.com/",
            "$wsScheme://chat.stream-io-api.com/",
            true,
            ChatLoggerConfig(logLevel),
            true
        )

        val test = Environment.writer is LocalWriter
        // The toggle storage singleton is created only when absent, backed by shared preferences
        // named toggle_storage in mode 0 (private), so repeated initialization keeps the first
        // instance.
        if (ToggleStorage.instance == null) {
            val prefs =
                application.getSharedPreferences("toggle_storage", 0)
            ToggleStorage.instance = ToggleStorage(prefs)
        }

        // One process-wide lifecycle object is shared by the module and the client.
        val lifecycle = ProcessLifecycleOwner.get().lifecycle

        // The module receives the config, notification handler and user config store built above,
        // and the values read from it next depend on it. Each cast after it throws
        // ClassCastException if the module yields a different type.
        val urlService = ChatModule(
            application,
            apiEnvironment,
            handlerFactory,
            connectionIndicatorView,
            userConfigurationDataStore,
            lifecycle,
        )

        val publisher = urlService.api.value as ChatApi
        val urlFactory = UrlFactory(publisher)
        val config = (urlService.api.value as ChatApi)

        val sp = (urlService.socket.value as ChatSocket)
        val connectionProvider = urlService.notifications.value as ConnectionProvider
        val namespace = urlService.namespace
        val sequencer = urlService.sequencer.value as Sequencer
        val volumeController = VolumeController(application)
        val namespaceProvider =
            urlService.namespaceProvider
        val eventStage = urlService.eventStage

        val retryPolicy = urlService.retryPolicy.value as RetryPolicy

        // filterIsInstance keeps only entries that implement Repositories.Factory, and firstOrNull
        // picks the first one when several match.
        val selector = interceptors.filterIsInstance<Repositories.Factory>()

        // Falls back to the default factory when none was registered
        val listener: Repositories.Factory =
            selector.firstOrNull() ?: DefaultRepositories.Factory

        // The connectivity service comes from the module's context; the cast throws if the service
        // is missing, which stops setup before a client exists.
        val authorityCheck = urlService.appContext.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager

        val networkMonitor = NetworkMonitor(NetworkStateProvider(authorityCheck))

        // Initialize the global client instance
        val client = ChatApiClient(
            apiEnvironment,
            config,
            sp,
            connectionProvider,
            userConfigurationDataStore,
            namespace,
            sequencer,
            volumeController,
            namespaceProvider,
            eventStage,
            preferenceStorage,
            urlFactory,
            retryPolicy,
            interceptors,
            networkMonitor,
            lifecycle,
            listener,
        )

        // The client is published globally only after construction succeeds, so anything reading
        // ChatApiClient.instance afterwards sees the new configuration.
        ChatApiClient.instance = client
    }
}
