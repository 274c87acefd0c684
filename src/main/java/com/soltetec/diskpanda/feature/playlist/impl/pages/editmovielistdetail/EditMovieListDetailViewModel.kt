/*
 * Backs a screen that edits one movie list. Header values (cover and count) are loaded from the
 * store on creation and reloaded after a cover upload or a delete. The UI pushes a local item list
 * in through updateList and reorders it with updateSort. A selection set keyed by imdbId is merged
 * into each item's select flag. Store calls run in viewModelScope and raise loading around the
 * work. One-shot effects such as messages, Saved and Cancelled go out through a buffered channel.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.editmovielistdetail

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.soltetec.diskpanda.core.common.WhileUiSubscribed as whileUiSubscribed
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListCoverPickerResultStore
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailMediaItem
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailSeed
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailStore
import com.soltetec.diskpanda.feature.playlist.api.navigation.MovieListCoverPickedResult
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The seed comes from the assisted factory when the view model is created; both stores are
 * injected.
 */
class EditMovieListDetailViewModel @AssistedInject constructor(
    @Assisted private val seed: MovieListDetailSeed,
    private val store: MovieListDetailStore,
    private val coverPickerResultStore: MovieListCoverPickerResultStore,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(seed: MovieListDetailSeed): EditMovieListDetailViewModel
    }

    /**
     * Public setter: store calls set it true and clear it in their finally blocks, and
     * dismissLoading clears it too.
     */
    var loading by mutableStateOf(false)

    var selectMode by mutableStateOf(false)
        private set

    var cover by mutableStateOf(seed.cover)
        private set

    var totalCount by mutableStateOf(0)
        private set

    /**
     * A fresh set is assigned on every change, so the StateFlow sees a new value and emits instead
     * of skipping an equal reference.
     */
    private val selectItems = MutableStateFlow<LinkedHashSet<String>>(linkedSetOf())
    private val _list = MutableStateFlow<List<MovieListDetailMediaItem>>(emptyList())

    /**
     * Rebuilt whenever either source emits. For example, items A and B with selection {B} yield A
     * unselected and B selected.
     */
    val list = combine(_list, selectItems) { items, selected ->
        items.map { it.copy(select = selected.contains(it.imdbId)) }
    }.stateIn(viewModelScope, whileUiSubscribed, emptyList())

    /**
     * Incremented once after each successful delete, so observers see a new value per deletion.
     */
    private val _listChanged = MutableStateFlow(0)
    val listChanged = _listChanged.asStateFlow()

    /**
     * Emits the selection size each time the set is replaced.
     */
    val selectNum = selectItems.flatMapLatest { set ->
        flow { emit(set.size) }
    }.stateIn(viewModelScope, whileUiSubscribed, 0)

    private fun loadHeader() {
        viewModelScope.launch {
            try {
                // A null result returns early and leaves the cover and count as they were; the
                // catch below swallows errors, so a failed reload keeps the earlier header.
                val loaded = store.loadMovieListDetail(seed.id, true) ?: return@launch
                cover = loaded.cover
                totalCount = loaded.movieCount
            } catch (_: Exception) {
            }
        }
    }

    private fun uploadCover(coverUri: String, coverFid: String) {
        viewModelScope.launch {
            loading = true
            try {
                store.uploadFavoriteCollectCover(coverUri, coverFid)
                // loadHeader launches its own coroutine, so the finally block may clear loading
                // before the header reload completes.
                loadHeader()
            } catch (e: Exception) {
                effectChannel.send(EditMovieListDetailEffect.ShowMessage(e.message ?: "Failed to update cover"))
            } finally {
                loading = false
            }
        }
    }

    /**
     * cachedIn keeps the loaded pages for as long as viewModelScope lives, so new collectors reuse
     * them.
     */
    val pager = store.getMovieListDetailPager(
        seed.id,
        "desc",
        "",
        true
    ).cachedIn(viewModelScope)

    /**
     * The buffer holds effects until the UI collects them; receiveAsFlow delivers each effect to
     * one collector only.
     */
    private val effectChannel = Channel<EditMovieListDetailEffect>(Channel.BUFFERED)
    val effects = effectChannel.receiveAsFlow()

    init {
        loadHeader()
    }

    fun dismissLoading() {
        loading = false
    }

    fun applyCoverSelection(result: MovieListCoverPickedResult) {
        // Consumes the stored picker result before the upload starts.
        coverPickerResultStore.consume()
        uploadCover(result.uri, result.fid)
    }

    fun toggleSelectMode() {
        selectMode = !selectMode
        // Leaving select mode clears the selection.
        if (!selectMode) {
            selectItems.value = linkedSetOf()
        }
    }

    fun toggleSelectItem(item: MovieListDetailMediaItem) {
        selectItems.update { set ->
            LinkedHashSet(set).apply {
                // Uses the item's current select flag, taken from the combined list, to decide
                // between add and remove.
                if (!item.select) add(item.imdbId) else remove(item.imdbId)
            }
        }
    }

    fun updateList(items: List<MovieListDetailMediaItem>) {
        _list.value = items
    }

    /**
     * Moves one element. For example, in [A,B,C] moving from 0 to 2: removeAt(0) leaves [B,C],
     * then add(2, A) gives [B,C,A]. An out-of-range index throws.
     */
    fun updateSort(from: Int, to: Int) {
        _list.update { l ->
            l.toMutableList().apply { add(to, removeAt(from)) }
        }
    }

    fun deleteSelectItems() {
        viewModelScope.launch {
            loading = true
            try {
                // Copies the selection before the suspending call.
                val list1 = selectItems.value.toList()
                store.deleteFavoriteCollectItems(list1)
                // The reset runs only after the delete succeeds, so a failure keeps select mode
                // and the selection.
                selectMode = false
                selectItems.value = linkedSetOf()
                _listChanged.update { it + 1 }
                loadHeader()
            } catch (e: Exception) {
                effectChannel.send(EditMovieListDetailEffect.ShowMessage(e.message ?: "Failed to delete"))
            } finally {
                loading = false
            }
        }
    }

    fun cancel() {
        viewModelScope.launch {
            effectChannel.send(EditMovieListDetailEffect.Cancelled)
        }
    }

    fun save() {
        viewModelScope.launch {
            loading = true
            try {
                val value = _list.value
                // The first item gets the highest sort value
                val items = value.mapIndexed { i, item ->
                    Pair(item.collectId, value.size - i)
                }
                store.saveFavoriteCollectSort(items)
                // Sent only after the store call returns without throwing.
                effectChannel.send(EditMovieListDetailEffect.Saved)
            } catch (e: Exception) {
                effectChannel.send(EditMovieListDetailEffect.ShowMessage(e.message ?: "Failed to save"))
            } finally {
                loading = false
            }
        }
    }
}
