/*
 * Contract for streaming home navigation items, either all of them or only the enabled ones, and
 * for saving a replacement list.
 */
package com.soltetec.diskpanda.compose.data.repository

import com.soltetec.diskpanda.compose.model.HomeNavigation
import kotlinx.coroutines.flow.Flow

interface NavigationItemRepository {
    val allNavigationItemsStream: Flow<List<HomeNavigation>>
    val enableNavigationItemsStream: Flow<List<HomeNavigation>>
    suspend fun saveNavigation(homeNavigations: List<HomeNavigation>)
}
