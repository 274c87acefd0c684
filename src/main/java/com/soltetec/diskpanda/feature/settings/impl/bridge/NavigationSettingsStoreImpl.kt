/*
 * Turns stored navigation tab states into settings-screen items and back. Reading maps every list
 * the repository emits, item by item, into UI items. Their names and icons come from the resources
 * port, and their required flag comes from isRequiredNavigationTab. Writing takes the whole edited
 * list at once and rebuilds tab states whose sort is each item's position in that list.
 */
package com.soltetec.diskpanda.feature.settings.impl.bridge

import com.soltetec.diskpanda.core.data.repository.navigation.NavigationItemRepository
import com.soltetec.diskpanda.core.model.navigation.NavigationTabState
import com.soltetec.diskpanda.core.model.navigation.isRequiredNavigationTab
import com.soltetec.diskpanda.feature.settings.api.bridge.NavigationSettingItemUi
import com.soltetec.diskpanda.feature.settings.api.bridge.NavigationSettingsStore
import com.soltetec.diskpanda.feature.settings.api.bridge.NavigationTabResourcesPort
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

internal class NavigationSettingsStoreImpl @Inject constructor(
    private val navigationItemRepository: NavigationItemRepository,
    private val navigationTabResourcesPort: NavigationTabResourcesPort,
) : NavigationSettingsStore {
    /**
     * The mapping reruns on every repository emission and keeps the repository's order, so each
     * item's position in the UI list matches the order the repository returned.
     */
    override fun observeNavigationItems(): Flow<List<NavigationSettingItemUi>> =
        navigationItemRepository.observeAllNavigationItems().map { items ->
            items.map { it.toUi(navigationTabResourcesPort) }
        }

    override suspend fun updateNavigationEnabled(index: Int, enabled: Boolean) {
        // 持久化由 saveNavigation 统一写入
    }

    override suspend fun updateNavigationOrder(fromIndex: Int, toIndex: Int) {
        // 持久化由 saveNavigation 统一写入
    }

    override suspend fun saveNavigation(items: List<NavigationSettingItemUi>) {
        // Sort is taken from the item's index, not from any value carried by the UI item, so the
        // order of the list passed in is the order saved; for example, [FILES, HOME] stores FILES
        // with sort 0 and HOME with sort 1.
        val states = items.mapIndexed { index, ui ->
            NavigationTabState(
                type = ui.type,
                sort = index,
                enable = ui.enable
            )
        }
        navigationItemRepository.saveNavigation(states)
    }
}

/**
 * must is set straight from isRequiredNavigationTab, so the UI must read it in that sense
 * when deciding whether a toggle is allowed.
 */
private fun NavigationTabState.toUi(navigationTabResourcesPort: NavigationTabResourcesPort): NavigationSettingItemUi =
    NavigationSettingItemUi(
        enable = enable,
        nameResId = navigationTabResourcesPort.tabNameResId(type),
        must = type.isRequiredNavigationTab(),
        iconResId = navigationTabResourcesPort.tabIconResId(type),
        selectIconResId = navigationTabResourcesPort.tabSelectedIconResId(type),
        type = type
    )
