/*
 * Sets the app-wide default language to Myanmar, returned by getDefaultLanguage.
 */
@file:JvmName("Re21LanguageKt")

package io.re21.vo

private val RE21_DEFAULT_LANGUAGE = Re21Language.Myanmar

fun getDefaultLanguage() = RE21_DEFAULT_LANGUAGE
