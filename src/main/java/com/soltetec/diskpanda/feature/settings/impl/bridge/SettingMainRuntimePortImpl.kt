/*
 * Combines the download, cache and theme ports into the single runtime port the main settings
 * screen uses. Every member forwards to one of those ports without changing its value or
 * arguments, so threading and callback timing come from those ports.
 */
package com.soltetec.diskpanda.feature.settings.impl.bridge

import com.soltetec.diskpanda.feature.settings.api.bridge.SettingCachePlatformPort
import com.soltetec.diskpanda.feature.settings.api.bridge.SettingDownloadPlatformPort
import com.soltetec.diskpanda.feature.settings.api.bridge.SettingMainRuntimePort
import com.soltetec.diskpanda.feature.settings.api.bridge.SettingThemePlatformPort
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

internal class SettingMainRuntimePortImpl @Inject constructor(
    private val settingDownloadPlatformPort: SettingDownloadPlatformPort,
    private val settingCachePlatformPort: SettingCachePlatformPort,
    private val settingThemePlatformPort: SettingThemePlatformPort
) : SettingMainRuntimePort {

    /**
     * The flows are captured once at construction; the display values below are getters that ask
     * the download port on each read.
     */
    override val downloadPathChanges: Flow<Unit> = settingDownloadPlatformPort.downloadPathChanges
    override val downloadRuleChanges: Flow<Unit> = settingDownloadPlatformPort.downloadRuleChanges
    override val downloadAudioLanguageChanges: Flow<Unit> =
        settingDownloadPlatformPort.downloadAudioLanguageChanges

    override val downloadLocationDisplay: Pair<String, String> get() {
        return settingDownloadPlatformPort.downloadLocationDisplay
    }

    override val downloadRuleDisplay: String get() {
        return settingDownloadPlatformPort.downloadRuleDisplay
    }

    override var isLimitMobileDataEnabled: Boolean
        get() = settingDownloadPlatformPort.isLimitMobileDataEnabled
        set(enabled) {
            settingDownloadPlatformPort.isLimitMobileDataEnabled = enabled
        }

    /**
     * Suspends for as long as the cache port's calculation takes.
     */
    override suspend fun calculateCacheSize(): String {
        return settingCachePlatformPort.calculateCacheSize()
    }

    /**
     * The cache port decides when onCleared runs.
     */
    override fun clearCache(onCleared: () -> Unit) {
        settingCachePlatformPort.clearCache(onCleared)
    }

    override val currentThemeMode: String
        get() = settingThemePlatformPort.currentThemeMode

    /**
     * The index is passed on unchecked; its meaning and range are decided by the theme port.
     */
    override fun applyTheme(index: Int, onApplied: () -> Unit) {
        settingThemePlatformPort.applyTheme(index, onApplied)
    }
}
