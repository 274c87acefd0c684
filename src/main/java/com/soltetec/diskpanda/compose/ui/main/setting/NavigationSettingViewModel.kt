/*
 * Keeps an observable list of home navigation entries for a settings screen. The list is refilled
 * from the repository stream on each emission, toggled and reordered in memory by the user, and
 * written back only when save is called. A later stream emission replaces any unsaved edits.
 */
package com.soltetec.diskpanda.compose.ui.main.setting

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.compose.data.repository.NavigationItemRepository
import com.soltetec.diskpanda.compose.model.HomeNavigation
import com.soltetec.diskpanda.utils.tool.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class NavigationSettingViewModel @Inject constructor(
    private val navigationItemRepository: NavigationItemRepository,
) : ViewModel() {

    /**
     * A Compose snapshot list, so screens reading it recompose when entries are replaced, added or
     * removed.
     */
    val navigationItems: SnapshotStateList<HomeNavigation> = mutableStateListOf<HomeNavigation>()

    init {
        // Mirror every emission of the repository stream into the local state list
        navigationItemRepository.allNavigationItemsStream.map {
            // Clearing first replaces the contents outright rather than appending to the previous
            // emission.
            navigationItems.clear()
            navigationItems.addAll(it)
        }.launchIn(viewModelScope)
    }

    /**
     * The success callback runs only after saveNavigation returns, so it is skipped if saving
     * throws.
     */
    fun save(success: () -> Unit) {
        viewModelScope.launch {
            navigationItemRepository.saveNavigation(navigationItems)

            success()
        }
    }

    /**
     * An index out of range throws inside the try and is shown as a toast instead of crashing.
     */
    fun updateNavigationEnabled(index: Int, enabled: Boolean) {
        viewModelScope.launch {
            try {
                if (enabled) {
                    // 启用导航项
                    navigationItems[index] = navigationItems[index].copy(enable = enabled)
                } else {
                    // 禁用导航项
                    navigationItems[index] = navigationItems[index].copy(enable = enabled)
                }
            } catch (e: Exception) {
                ToastUtils.showShort("Update failed:${e.message}")
            }
        }
    }

    /**
     * Runs synchronously, and an out-of-range index throws to the caller.
     */
    fun updateNavigationOrder(fromIndex: Int, toIndex: Int) {
        // A move, not a swap: dragging from 0 to 3 in [A,B,C,D] gives [B,C,D,A], so the items
        // between the two indices shift by one place.
        navigationItems.add(toIndex, navigationItems.removeAt(fromIndex))
    }
}
