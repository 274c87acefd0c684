/*
 * Declares the saved theme mode and night-mode flag, plus Context-taking checks for the app's and
 * the system's night mode.
 */
package com.soltetec.diskpanda.core.data.settings.repository

import android.content.Context

interface ThemePreferencesRepository {
    val themeMode: String
    val nightMode: Boolean
    fun isNightMode(context: Context): Boolean
    fun isSystemNightMode(context: Context): Boolean
    fun saveNightMode(nightMode: Boolean)
    fun saveThemeMode(mode: String)
}
