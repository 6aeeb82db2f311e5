/*
 * Wraps one private SharedPreferences file in typed properties. Each getter reads the stored value
 * or its default. Each setter writes with apply, so the change is visible in memory at once and is
 * written to disk in the background.
 */
package app.preferences

import android.content.Context

/** Plain settings kept in shared preferences: the chosen language and the last notification id. */
class Preferences(context: Context) {
    private val prefs = context.getSharedPreferences("re21_preferences", Context.MODE_PRIVATE)

    var languageCode: String?
        get() = prefs.getString("pref_language_code", null)
        set(value) = prefs.edit().putString("pref_language_code", value).apply()

    var notificationId: Int
        get() = prefs.getInt("pref_notification_id", 0)
        set(value) = prefs.edit().putInt("pref_notification_id", value).apply()

    /** Whether received pushes are shown as system notifications; on until switched off. */
    var isNotificationsEnabled: Boolean
        get() = prefs.getBoolean("pref_notifications_enabled", true)
        set(value) = prefs.edit().putBoolean("pref_notifications_enabled", value).apply()
}
