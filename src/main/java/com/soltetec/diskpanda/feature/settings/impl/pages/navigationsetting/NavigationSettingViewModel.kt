/*
 * Mirrors the navigation entries of NavigationSettingsStore into a Compose snapshot list and
 * forwards edits to the store. The init collector replaces the whole list on each emission for as
 * long as viewModelScope lives. Toggle and reorder calls update the store first and then patch the
 * local list, while save hands the store a copy of it.
 */
package com.soltetec.diskpanda.feature.settings.impl.pages.navigationsetting

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.settings.api.bridge.NavigationSettingItemUi
import com.soltetec.diskpanda.feature.settings.api.bridge.NavigationSettingsStore
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject

class NavigationSettingViewModel @Inject constructor(
    private val navigationSettingsStore: NavigationSettingsStore
) : ViewModel() {
    val navigationItems: SnapshotStateList<NavigationSettingItemUi> = mutableStateListOf<NavigationSettingItemUi>()

    init {
        navigationSettingsStore.observeNavigationItems()
            .onEach { items ->
                navigationItems.clear()
                navigationItems.addAll(items)
            }
            .launchIn(viewModelScope)
    }

    fun save(success: () -> Unit) {
        viewModelScope.launch {
            // toList takes a copy, so later edits to navigationItems cannot change what is being
            // saved.
            navigationSettingsStore.saveNavigation(navigationItems.toList())
            // Runs only after saveNavigation returns, so a caller can leave the screen once the
            // write has finished.
            success()
        }
    }

    fun updateNavigationEnabled(index: Int, enabled: Boolean) {
        viewModelScope.launch {
            navigationSettingsStore.updateNavigationEnabled(index, enabled)
            // An index outside the list throws here, after the store has already been updated.
            navigationItems[index] = navigationItems[index].copy(enable = enabled)
        }
    }

    fun updateNavigationOrder(fromIndex: Int, toIndex: Int) {
        viewModelScope.launch {
            navigationSettingsStore.updateNavigationOrder(fromIndex, toIndex)
            // The entry moves rather than swaps, e.g. fromIndex 0 and toIndex 2 turn [A,B,C] into
            // [B,C,A].
            navigationItems.add(toIndex, navigationItems.removeAt(fromIndex))
        }
    }
}
