/*
 * Reads and saves the chosen language code in Preferences, falling back to the default language's
 * code when none is saved; apiLanguageCode adjusts that code for the API.
 */
package io.re21.vo

import app.preferences.Preferences

class Re21LanguageHelper(
  private val preferences: Preferences
) {
  val savedLanguageCode get() = preferences.languageCode

  val languageCode2: String
    get() = savedLanguageCode ?: getDefaultLanguage().languageCode

  // The API expects "mm" for Burmese instead of "my".
  val apiLanguageCode: String
    get() = languageCode2.let { if (it == "my") "mm" else it }

  fun setLanguageCode(languageCode: String) {
    preferences.languageCode = languageCode
  }
}
