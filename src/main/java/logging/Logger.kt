package logging

import timber.log.Timber

/** The app's debug log, written through the trees planted in Timber. */
object Logger {
    fun log(message: String) = Timber.d(message)

    fun log(tag: String, value: Any?) = Timber.tag(tag).d(value.toString())

    fun debug(message: String) = Timber.d(message)

    fun error(message: String) = Timber.e(message)
}
