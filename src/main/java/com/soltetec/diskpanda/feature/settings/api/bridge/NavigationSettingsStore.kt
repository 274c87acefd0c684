/*
 * Navigation tab settings contract: rows stream as a Flow, while the index-based toggle, the
 * reorder and the whole-list save are suspending writes.
 */
package com.soltetec.diskpanda.feature.settings.api.bridge

import kotlinx.coroutines.flow.Flow

interface NavigationSettingsStore {

    fun observeNavigationItems(): Flow<List<NavigationSettingItemUi>>

    suspend fun updateNavigationEnabled(index: Int, enabled: Boolean)

    suspend fun updateNavigationOrder(fromIndex: Int, toIndex: Int)

    suspend fun saveNavigation(items: List<NavigationSettingItemUi>)
}
