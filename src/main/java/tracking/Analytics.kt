/*
 * Sends named events to Firebase Analytics. firebaseAnalytics() makes a new stateless logger on
 * each call, and all of them go through the shared Firebase.analytics instance.
 */
package tracking

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

/** The app's event logger: a(params, name) logs one named event with its parameters. */
class AnalyticsLogger {
    fun a(params: Bundle, name: String) = Firebase.analytics.logEvent(name, params)
}

fun firebaseAnalytics() = AnalyticsLogger()
