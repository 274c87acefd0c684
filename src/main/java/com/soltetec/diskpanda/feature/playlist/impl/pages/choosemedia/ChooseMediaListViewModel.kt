/*
 * Pages a folder's media list and marks an item selected when its imdbId matches any entry in the
 * selection set. The pager combines the cached pages with the selection flow, so every toggle
 * re-emits the pages with updated flags.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.choosemedia

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map
import com.soltetec.diskpanda.feature.playlist.api.bridge.ChooseMediaListItem
import com.soltetec.diskpanda.feature.playlist.api.bridge.ChooseMediaListStore
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChooseMediaListViewModel @AssistedInject constructor(
    store: ChooseMediaListStore,
    @Assisted private val param: ChooseMediaListNavArgs,
) : ViewModel() {

    /**
     * Starts from the navigation selection, and each update swaps in a new set so the StateFlow
     * sees a changed value.
     */
    val selectItems = MutableStateFlow(param.initialSelection.toMutableSet())

    /**
     * Caching comes before combine, so a selection change re-maps the stored pages instead of
     * reloading 20-item pages from the store.
     */
    val pager = store.getMediaListPager(param.fid, 20)
        .cachedIn(viewModelScope)
        .combine(selectItems) { pagingData, select ->
            pagingData.map { item ->
                item.copy(selected = select.any { it.imdbId == item.imdbId })
            }
        }

    fun toggleSelectItem(item: ChooseMediaListItem, select: Boolean) {
        viewModelScope.launch {
            selectItems.update { current ->
                current.toMutableSet().apply {
                    if (!select) {
                        // Removal matches by imdbId, because the item passed in may carry a
                        // different selected flag than the stored copy.
                        this.firstOrNull { it.imdbId == item.imdbId } ?.let { remove(it) }
                    } else {
                        add(item)
                    }
                }
            }
        }
    }

    // Folder "-8" keeps only type 1 items, any other folder only type 2 items
    val filteredSelectItems: List<ChooseMediaListItem>
        get() = selectItems.value.toList().filter {
            if (param.fid == "-8") it.type == 1
            else it.type == 2
        }

    @AssistedFactory
    interface Factory {
        /**
         * Only the navigation args are passed here, and the store comes from injection.
         */
        fun create(param: ChooseMediaListNavArgs): ChooseMediaListViewModel
    }
}
