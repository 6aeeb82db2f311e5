package logging

import android.util.Log

/**
 * The app's debug log: every message goes to Android's log under one tag.
 */
object Logger {
    private const val TAG = "Re21"

    @JvmStatic
    fun log(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun debug(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun error(message: String) {
        Log.e(TAG, message)
    }
}
