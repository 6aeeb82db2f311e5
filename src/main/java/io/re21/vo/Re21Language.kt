package io.re21.vo

/** The app's languages: the locale code kept in the preferences and the name shown in the list. */
enum class Re21Language(val languageCode: String, val label: String) {
    Myanmar("my", "မြန်မာ"),
    English("en", "English");

    /** Stable id of the language's row in the language list. */
    fun longId(): Long = ordinal.toLong()
}
