/*
 * Cache size comes back as display text; clearing signals completion through a callback.
 */
package com.soltetec.diskpanda.feature.settings.api.bridge

interface SettingCachePlatformPort {

    suspend fun calculateCacheSize(): String

    fun clearCache(onCleared: () -> Unit)
}
