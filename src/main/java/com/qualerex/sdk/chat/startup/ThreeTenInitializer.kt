/*
 * An androidx.startup initializer with no dependencies that loads ThreeTenABP time-zone data,
 * blocking the calling thread while init runs on DispatcherProvider.IO.
 */
package com.qualerex.sdk.chat.startup

import android.content.Context
import androidx.startup.Initializer
import com.jakewharton.threetenabp.AndroidThreeTen
import dispatchers.DispatcherProvider
import kotlinx.coroutines.runBlocking

class ThreeTenInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        runBlocking(DispatcherProvider.IO) {
            AndroidThreeTen.init(context)
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
