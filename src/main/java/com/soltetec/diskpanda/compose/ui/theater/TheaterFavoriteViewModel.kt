package com.soltetec.diskpanda.compose.ui.theater

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.google.gson.Gson
import com.soltetec.diskpanda.compose.data.repository.theater.TheaterHomeRepository
import com.soltetec.diskpanda.model.IMDBInfo
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.doRequest
import com.soltetec.diskpanda.utils.tool.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * State of the favorite (collected media) screen: the paged list for browsing, and for edit mode
 * an in-memory copy of the loaded items that can be reordered and selected. Leaving edit mode
 * saves the order; deleting removes the selected imdb ids from the favorites.
 */
@HiltViewModel
class TheaterFavoriteViewModel @Inject constructor(
    theaterHomeRepository: TheaterHomeRepository
) : ViewModel() {

    /** imdb ids of the selected items. */
    val selectItems: MutableStateFlow<Set<String>> = MutableStateFlow(emptySet())

    private val _list: MutableStateFlow<List<IMDBInfo>> = MutableStateFlow(emptyList())

    /** The edit list with each item's select flag taken from [selectItems]. */
    val list: StateFlow<List<IMDBInfo>> =
        combine(_list, selectItems) { list, ids ->
            list.map { it.copy(select = ids.contains(it.imdb_id.orEmpty())) }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    private val _listChanged = MutableStateFlow(0)

    /** Grows by one after each saved order, so the screen reloads the paged list. */
    val listChanged: StateFlow<Int> = _listChanged.asStateFlow()

    val selectNum: StateFlow<Int> = selectItems.map { it.size }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 0)

    var loading by mutableStateOf(false)

    var edit by mutableStateOf(false)

    val pager = theaterHomeRepository.getCollectPager().cachedIn(viewModelScope)

    fun updateList(list: List<IMDBInfo>) {
        _list.update { list }
    }

    /** Moves the item at [from] to [to] in the edit list. */
    fun updateSort(from: Int, to: Int) {
        _list.update { list ->
            val newList = list.toMutableList()
            newList.add(to, newList.removeAt(from))
            newList
        }
    }

    fun toggleSelectItem(item: IMDBInfo) {
        val id = item.imdb_id.orEmpty()
        selectItems.update { current ->
            current.toMutableSet().apply {
                if (!item.select) add(id) else remove(id)
            }
        }
    }

    /**
     * Entering edit mode only switches the flag. Leaving it saves the order first: the first row
     * gets the highest display order (list size), the last row 1.
     */
    fun toggleEdit() {
        if (!edit) {
            edit = true
            return
        }
        viewModelScope.launch {
            loading = true
            try {
                val items = _list.value
                val sortList = items.mapIndexed { index, item ->
                    mapOf("id" to item.collect_id.orEmpty(), "display_order" to (items.size - index).toString())
                }
                hashMapOf<String, Any?>(
                    "module" to "movie/movie_collect_sort",
                    "sort" to Gson().toJson(sortList)
                ).doRequest<Any>()
                edit = false
                _listChanged.update { it + 1 }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                ToastUtils.showShort(e.message)
            } finally {
                loading = false
            }
        }
    }

    /**
     * Deletes the selected items; [onSuccess] runs after the request returns, then edit mode ends
     * and the selection is cleared. On failure the selection is kept.
     */
    fun deleteSelectItems(onSuccess: () -> Unit) {
        viewModelScope.launch {
            loading = true
            try {
                Api.deleteCollectMedia(selectItems.value.toList()).doRequest<Any>()
                onSuccess()
                edit = false
                selectItems.update { emptySet() }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                ToastUtils.showShort(e.message)
            } finally {
                loading = false
            }
        }
    }
}
