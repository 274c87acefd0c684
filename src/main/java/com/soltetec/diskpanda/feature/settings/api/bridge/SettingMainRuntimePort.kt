/*
 * Gathers the cache, theme and download members of SettingCachePlatformPort,
 * SettingThemePlatformPort and SettingDownloadPlatformPort into one contract with matching
 * signatures.
 */
package com.soltetec.diskpanda.feature.settings.api.bridge

import kotlinx.coroutines.flow.Flow

/**
 * It extends none of them, so an implementation is not usable where one of those ports is
 * expected.
 */
interface SettingMainRuntimePort {

    suspend fun calculateCacheSize(): String

    fun clearCache(onCleared: () -> Unit)

    fun applyTheme(index: Int, onApplied: () -> Unit)

    val currentThemeMode: String

    var isLimitMobileDataEnabled: Boolean

    val downloadLocationDisplay: Pair<String, String>

    val downloadPathChanges: Flow<Unit>

    val downloadRuleDisplay: String

    val downloadRuleChanges: Flow<Unit>

    val downloadAudioLanguageChanges: Flow<Unit>
}
