/*
 * Contract for streaming navigation tab states, as an enabled-only list or a full list, and for
 * saving a list in a suspend call.
 */
package com.soltetec.diskpanda.core.data.repository.navigation

import com.soltetec.diskpanda.core.model.navigation.NavigationTabState
import kotlinx.coroutines.flow.Flow

interface NavigationItemRepository {
    fun observeEnabledNavigationItems(): Flow<List<NavigationTabState>>
    fun observeAllNavigationItems(): Flow<List<NavigationTabState>>
    suspend fun saveNavigation(items: List<NavigationTabState>)
}
