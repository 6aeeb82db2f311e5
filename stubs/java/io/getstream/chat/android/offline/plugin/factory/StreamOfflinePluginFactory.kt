// Stand-in for io.getstream.chat.android.offline.plugin.factory.StreamOfflinePluginFactory (Stream Chat
// Android offline plugin 5.x, not served): the plugin that keeps the client's channels as state
// (ChatClientExtensions.watchChannelAsState); the client finds it among its plugins.
package io.getstream.chat.android.offline.plugin.factory

import android.content.Context
import io.getstream.chat.android.client.di.Repositories
import io.getstream.chat.android.offline.plugin.configuration.Config

class StreamOfflinePluginFactory(val config: Config, val appContext: Context) : Repositories.Factory
