// Stand-in for the Stream Chat Android SDK 5.x client's internal dependency module and the parts it
// builds (not served): what ChatClient.Builder wires together, which the app's ChatClientInitializer
// does itself. The in-memory client needs no REST calls, socket or retries, so these parts only hold
// what they are given; the ones the client reads are the notifications, the token store and the
// network monitor.
package io.getstream.chat.android.client.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.Lifecycle
import io.getstream.chat.android.client.api.ChatClientConfig
import io.getstream.chat.android.client.notifications.ChatNotifications
import io.getstream.chat.android.client.notifications.handler.NotificationConfig
import io.getstream.chat.android.client.notifications.handler.NotificationHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The SDK's start-up: the application its parts run in. */
object AppStartup {
    var application: Application? = null
        private set

    fun init(application: Application) {
        this.application = application
    }
}

/** Builds the client's parts once, each on first use. */
class ChatModule(
    val appContext: Context,
    config: ChatClientConfig,
    notificationHandler: NotificationHandler,
    notificationConfig: NotificationConfig,
    userConfigurationDataStore: UserConfigurationDataStore,
    lifecycle: Lifecycle,
) {
    /**
     * This API object only holds its URL and key, and no request is ever made through it. The
     * SDK's API object sends the client's REST requests to the server.
     */
    val api: Lazy<ChatApi> = lazy { ChatApi(config.httpUrl, config.apiKey) }
    /**
     * This socket only holds its URL and lifecycle and never connects. The SDK's socket opens a
     * web socket to the server and receives the chat's events through it.
     */
    val socket: Lazy<ChatSocket> = lazy { ChatSocket(config.wssUrl, lifecycle) }
    val notifications: Lazy<ChatNotifications> = lazy { ChatNotifications(notificationHandler, notificationConfig) }
    val namespace: String = config.apiKey
    val sequencer: Lazy<Sequencer> = lazy { Sequencer() }
    val namespaceProvider: () -> String = { userConfigurationDataStore.userId ?: "" }
    val eventStage: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val retryPolicy: Lazy<RetryPolicy> = lazy { RetryPolicy() }
}

/** The REST API at the base URL, for the API key. */
class ChatApi(val baseUrl: String, val apiKey: String)

/** The address of the API's files. */
class UrlFactory(val api: ChatApi)

/** The web socket at its URL, opened while the lifecycle is started. */
class ChatSocket(val url: String, val lifecycle: Lifecycle)

/** Numbers the client's requests in the order they are made. */
class Sequencer {
    private var last = 0

    @Synchronized
    fun next(): Int = ++last
}

/** The sound settings of the device, for notifications. */
class VolumeController(val context: Context)

/** Retries of failed requests: up to three, a second apart. */
class RetryPolicy {
    val maxAttempts = 3
    val delayMillis = 1000L
}

/** The connected user and the token the server gave them. */
class UserConfigurationDataStore {
    var userId: String? = null
    var token: String? = null
}

/** The client's settings that outlive a start. */
class PreferenceStorage

/** Feature toggles kept in shared preferences; one instance a process. */
class ToggleStorage(val preferences: SharedPreferences) {
    companion object {
        @JvmStatic
        var instance: ToggleStorage? = null
    }
}

/** Where the SDK writes its logs: the device's log unless a test set another writer. */
object Environment {
    var writer: Any = Any()
}

/** The writer that keeps logs in memory, as tests set. */
class LocalWriter

/** Whether the device has a network the client can use. */
class NetworkStateProvider(private val connectivityManager: ConnectivityManager) {
    fun isConnected(): Boolean {
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork ?: return false)
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}

/** Tells the client whether it is online. */
class NetworkMonitor(private val networkStateProvider: NetworkStateProvider) {
    fun isConnected(): Boolean = networkStateProvider.isConnected()
}

/** Where the client keeps its data. */
interface Repositories {
    interface Factory
}

/** Without a plugin that keeps data, the client keeps it in memory. */
object DefaultRepositories {
    object Factory : Repositories.Factory
}
