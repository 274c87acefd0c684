/*
 * Applies a theme by index with a completion callback; the current mode is exposed as text.
 */
package com.soltetec.diskpanda.feature.settings.api.bridge

interface SettingThemePlatformPort {

    fun applyTheme(index: Int, onApplied: () -> Unit)

    val currentThemeMode: String
}
