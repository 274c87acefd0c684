/*
 * A favorites screen is backed here by a local editable copy of the favorite list, combined with a
 * set of selected imdbIds into display items that carry a select flag, alongside a cached paging
 * flow from the store. In edit mode the UI reorders items through updateSort, and leaving edit
 * mode saves that order to the store and bumps listChanged. Deleting sends the selected ids to the
 * store, then clears the selection and leaves edit mode. The loading flag is set around each store
 * call.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterfavorite

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.soltetec.diskpanda.core.common.WhileUiSubscribed as whileUiSubscribed
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFavoriteMediaItem
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFavoriteStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class TheaterFavoriteViewModel @Inject constructor(
    private val theaterFavoriteStore: TheaterFavoriteStore
) : ViewModel() {
    val selectItems: MutableStateFlow<Set<String>> = MutableStateFlow(mutableSetOf())
    private val _list: MutableStateFlow<List<TheaterFavoriteMediaItem>> =
        MutableStateFlow(emptyList())

    /**
     * The select flag is recomputed from selectItems on every change, so toggling a selection
     * never rewrites _list.
     */
    val list =
        combine(_list, selectItems) { list, ids ->
            list.map { it.copy(select = ids.contains(it.imdbId)) }
        }.stateIn(viewModelScope, whileUiSubscribed, emptyList())

    /**
     * This is incremented only after a successful sort save, so observers react to a new value
     * rather than to the count itself.
     */
    private val _listChanged = MutableStateFlow(0)
    val listChanged = _listChanged.asStateFlow()

    val selectNum = selectItems
        .flatMapLatest {
            flow { emit(it.size) }
        }.stateIn(viewModelScope, whileUiSubscribed, 0)

    var loading by mutableStateOf(false)

    @Suppress("UNCHECKED_CAST")
    val pager = (theaterFavoriteStore.getCollectPager() as Flow<PagingData<TheaterFavoriteMediaItem>>)
        .cachedIn(viewModelScope)

    var edit by mutableStateOf(false)

    fun deleteSelectItems(
        onSuccess: () -> Unit,
        onError: (errorMessage: String) -> Unit,
    ) {
        viewModelScope.launch {
            loading = true
            try {
                // If this throws, the selection and edit mode stay as they were; on success,
                // onSuccess runs before either is cleared.
                theaterFavoriteStore.deleteFavoriteItems(selectItems.value.toList())
                onSuccess()
                edit = false
                selectItems.update { mutableSetOf() }
            } catch (e: Exception) {
                onError(e.message ?: "Failed")
            } finally {
                loading = false
            }
        }
    }

    fun toggleEdit() {
        if (edit) {
            viewModelScope.launch {
                loading = true
                try {
                    val items = _list.value
                    // Weights fall with position: for three items the first gets 3 and the last
                    // gets 1. The pairs are keyed by collectId, not imdbId.
                    theaterFavoriteStore.saveFavoriteSort(items.mapIndexed { index, item ->
                        item.collectId to (items.size - index)
                    })
                    edit = false
                    _listChanged.update { it + 1 }
                } catch (e: Exception) {
                    // a failed sort save is ignored
                } finally {
                    loading = false
                }
            }
            // Edit mode ends only inside the save coroutine, so a failed save leaves edit true.
            return
        }
        edit = !edit
    }

    fun toggleSelectItem(item: TheaterFavoriteMediaItem) {
        viewModelScope.launch {
            selectItems.update { current ->
                current.toMutableSet()
                    .apply {
                        // The toggle follows the item's select flag as derived in list, not a
                        // fresh membership check on the set.
                        if (!item.select) add(item.imdbId) else remove(item.imdbId)
                    }
            }
        }
    }

    fun updateList(list: List<TheaterFavoriteMediaItem>) {
        _list.update { list }
    }

    fun updateSort(from: Int, to: Int) {
        _list.update { list ->
            val newList = list.toMutableList()
            // On [a,b,c] with from=0 and to=2, removing a gives [b,c] and inserting at 2 gives
            // [b,c,a]. Out-of-range indices throw.
            newList.add(to, newList.removeAt(from))
            newList
        }
    }
}
