/*
 * h_2 implements several interfaces, and most of its overrides do nothing or return null or an
 * empty list. zza reads its value from the shared Services instance. f builds a Store once and
 * keeps it in the companion field v, creating a DefaultStoreFactory with StoreDefaults.INSTANCE
 * and caching it in w when no factory was set. The companion extension d runs a suspending action
 * with a given cause. If the action throws, d attaches that cause to the new exception as
 * suppressed and rethrows it.
 */
package com.google.firebase.crashlytics.internal.common

import android.content.Context
import cachekey.CacheKey
import datasource.DataSource
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message
import java.io.File
import java.util.Date
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import listener.Listener
import app.measurement.Supplier
import provider.Provider
import services.Services
import store.Store
import store.StoreFactory
import storefactory.DefaultStoreFactory
import storefactory.StoreDefaults

class h_2 : DataSource, Supplier<Any?>, Listener, Provider {

    override fun zza(): Any? = Services.instance.get().getValue()

    override suspend fun C(
        id: String
    ): Any? {
        return null
    }

    override fun b(key: CacheKey, writer: com.bumptech.glide.load.engine.g_2) {
    }

    override suspend fun D(
        id: String
    ) {
    }

    override suspend fun x(
        id: String,
        date: Date
    ) {
    }

    override fun c(key: CacheKey): File? {
        return null
    }

    override suspend fun a(): List<Any> {
        return emptyList()
    }

    override suspend fun l(channel: Channel) {
    }

    override suspend fun o(): Any? {
        return null
    }

    override suspend fun v(id: String): Any? {
        return null
    }

    override suspend fun z(id: String) {
    }

    override suspend fun e(limit: Int): List<Any> {
        return emptyList()
    }

    override suspend fun m(list: List<Any>, flag: Boolean): List<Any> {
        return emptyList()
    }

    override suspend fun L(id: String, message: Message) {
    }

    override suspend fun M(items: Collection<Any?>) {
    }

    // Lazily creates the shared store, creating the default factory first if none was set.
    fun f(context: Context): Store =
        v ?: synchronized(this) {
            // The second check inside the lock reuses a store another caller created in the
            // meantime. Otherwise w is filled first and its create() result is cached in v.
            v ?: (w ?: DefaultStoreFactory(
                context,
                StoreDefaults.INSTANCE
            ).also { w = it }).create().also { v = it }
        }

    companion object {
        @JvmField
        var v: Store? = null

        @JvmField
        var w: StoreFactory? = null

        @JvmField
        val u = h_2()

        @JvmField
        val x = emptyArray<Continuation<*>>()

        @JvmField
        val y = h_2()

        @JvmField
        val z = h_2()

        // Runs the action; if it fails, the given cause is attached to the new failure as suppressed.
        @JvmStatic
        suspend fun FlowCollector<*>.d(
            action: suspend (FlowCollector<*>, Throwable?) -> Unit,
            cause: Throwable?
        ) = this.let { parent ->
            try {
                action(parent, cause)
            } catch (e: Throwable) {
                // The identity check matters because Throwable.addSuppressed throws
                // IllegalArgumentException when an exception would suppress itself.
                if (cause != null && cause !== e) {
                    e.addSuppressed(cause)
                }
                // The caller sees the action's failure, with the earlier cause kept only as a
                // suppressed entry.
                throw e
            }
        }
    }
}
