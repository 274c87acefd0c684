/*
 * Turns the repository's Flow of enabled navigation items into home navigation models. Each
 * emitted list is converted item by item with tab resources from the settings port.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge

import com.soltetec.diskpanda.core.data.repository.navigation.NavigationItemRepository
import com.soltetec.diskpanda.feature.home.api.bridge.HomeNavigationItemsStore
import com.soltetec.diskpanda.feature.home.api.bridge.toHomeNavigation
import com.soltetec.diskpanda.feature.settings.api.bridge.NavigationTabResourcesPort
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class HomeNavigationItemsStoreImpl @Inject constructor(
    private val navigationItemRepository: NavigationItemRepository,
    private val navigationTabResourcesPort: NavigationTabResourcesPort,
) : HomeNavigationItemsStore {
    /**
     * The outer map runs once per flow emission and the inner map once per item in that list, so
     * each emitted list keeps its order and size.
     */
    override fun observeEnabledNavigationItems() =
        navigationItemRepository.observeEnabledNavigationItems().map { items ->
            items.map { state -> state.toHomeNavigation(navigationTabResourcesPort) }
        }
}
