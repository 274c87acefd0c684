/*
 * Holds the screen state for creating a new movie list or editing an existing one: the title, the
 * introduction, the cover fields, a draft list of media items, a sort direction and a set of
 * selected ids. movieListPager starts by reading the saved list page by page from the store. Once
 * edit mode is on or media has been added, it reads the in-memory draft list in _onlineMovieList
 * instead. The current selection is laid over each paged item as select2. createMovieList sends
 * the title, introduction, cover and the ids of the given list to store.saveMovieList and reports
 * the outcome through callbacks.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.createmovielist

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.soltetec.diskpanda.core.common.WhileUiSubscribed as whileUiSubscribed
import com.soltetec.diskpanda.feature.playlist.api.bridge.CreateMovieListMediaItem
import com.soltetec.diskpanda.feature.playlist.api.bridge.CreateMovieListMediaPickerResultStore
import com.soltetec.diskpanda.feature.playlist.api.bridge.CreateMovieListStore
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListJsonPort
import com.soltetec.diskpanda.feature.playlist.api.bridge.toCreateMovieListMediaItem
import com.soltetec.diskpanda.feature.playlist.api.navigation.MovieListCoverPickedResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * A null movieListId means no saved list exists yet, so the non-draft pager shows nothing and the
 * same null is passed on when saving.
 */
internal class CreateMovieListViewModel @AssistedInject constructor(
    private val store: CreateMovieListStore,
    private val mediaPickerResultStore: CreateMovieListMediaPickerResultStore,
    private val movieListJsonPort: MovieListJsonPort,
    @Assisted("movieListId") private val movieListId: String?,
    @Assisted("initialTitle") private val initialTitle: String,
    @Assisted("initialIntro") private val initialIntro: String,
    @Assisted("initialCover") private val initialCover: String,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("movieListId") movieListId: String?,
            @Assisted("initialTitle") initialTitle: String,
            @Assisted("initialIntro") initialIntro: String,
            @Assisted("initialCover") initialCover: String,
        ): CreateMovieListViewModel
    }

    /**
     * coverUri and coverFid start empty while coverThumb starts from initialCover, so a save made
     * before any cover is picked sends empty strings for both.
     */
    var coverUri by mutableStateOf("")

    var coverThumb by mutableStateOf(initialCover)

    var coverFid by mutableStateOf("")

    var loading by mutableStateOf(false)

    private val _edit = MutableStateFlow(false)
    val edit = _edit.asStateFlow()

    /**
     * Set to true by addMedia and removeSelectItems and never reset, so once the draft list has
     * been changed the pager keeps showing it even after edit is turned off.
     */
    private val added = MutableStateFlow(false)

    var title by mutableStateOf(initialTitle)

    var introduction by mutableStateOf(initialIntro)

    private val _reverseSort = MutableStateFlow(false)
    val reverseSort = _reverseSort.asStateFlow()

    /**
     * Holds imdbId values rather than items, so a selection survives the items being paged or
     * rebuilt again.
     */
    private val selectMovieList = MutableStateFlow<Set<String>>(mutableSetOf())

    /**
     * Kept in base order; the reverse flag is applied only when the pager reads it.
     */
    private val _onlineMovieList = MutableStateFlow<List<CreateMovieListMediaItem>>(listOf())

    /**
     * selectAll is true only when the source list is non-empty and every item in it is selected;
     * selected ids that are no longer in the source list are not counted towards it.
     */
    val selectStatusUiState = combine(
        selectMovieList,
        _onlineMovieList,
    ) { currentSelect, currentSource ->
        SelectStatusUiState(
            selectNum = currentSelect.size,
            selectAll = currentSource.isNotEmpty() && currentSource.all { currentSelect.contains(it.imdbId) },
        )
    }.stateIn(viewModelScope, whileUiSubscribed, SelectStatusUiState())

    /**
     * For example, with a saved list id, edit false and nothing added, the detail pager loads with
     * "asc"; switchReverse reloads it with "desc"; and turning edit on switches to the memory
     * pager over the draft list.
     */
    val movieListPager: Flow<PagingData<CreateMovieListMediaItem>> =
        combine(edit, added) { a, b ->
            a || b
        }.flatMapLatest { draft ->
            if (draft) {
                // toggleEdit stores the incoming list reversed when the reverse flag is on, so
                // reversing it again here gives back the order that was being shown.
                combine(_onlineMovieList, _reverseSort) { list, reverse ->
                    if (reverse) list.reversed() else list
                }.flatMapLatest { sorted ->
                    store.getMemoryPager(sorted).cachedIn(viewModelScope)
                }
            } else {
                val listId = movieListId
                if (listId == null) {
                    // A new list with no draft changes has nothing to load, so an empty pager is
                    // shown.
                    store.getEmptyPager().cachedIn(viewModelScope)
                } else {
                    _reverseSort.flatMapLatest { reverse ->
                        store.getMovieListDetailPager(listId, if (reverse) "desc" else "asc")
                            .cachedIn(viewModelScope)
                    }
                }
            }
        }.combine(selectMovieList) { pagingData, selects ->
            pagingData.map { item ->
                item.copy(select2 = selects.contains(item.imdbId))
            }
        }.cachedIn(viewModelScope)

    /**
     * Returns the draft list in base order, not in the order shown when reverse is on.
     */
    val mediaList: List<CreateMovieListMediaItem>
        get() = _onlineMovieList.value

    /**
     * Replaces the whole draft list rather than appending to it.
     */
    fun addMedia(list: List<CreateMovieListMediaItem>) {
        added.value = true
        _onlineMovieList.value = list
    }

    fun applyCoverSelection(result: MovieListCoverPickedResult) {
        coverUri = result.uri
        coverThumb = result.thumb
        coverFid = result.fid
    }

    fun applyMediaSelection(selectedMediaJson: String) {
        addMedia(movieListJsonPort.parseChooseMediaItemsFromJson(selectedMediaJson).map { it.toCreateMovieListMediaItem() })
    }

    fun consumePickerResults() {
        // When consume gives null, nothing is applied and the draft list stays as it is.
        val selectedMediaJson = mediaPickerResultStore.consume() ?: return
        applyMediaSelection(selectedMediaJson)
    }

    fun createMovieList(
        list: List<CreateMovieListMediaItem>,
        success: () -> Unit,
        error: (String) -> Unit,
    ) {
        // A blank title is reported at once, before the coroutine starts, and loading is never
        // set.
        if (title.isBlank()) {
            error("Title cannot be empty")
            return
        }
        viewModelScope.launch {
            loading = true
            try {
                store.saveMovieList(
                    title = title,
                    introduction = introduction,
                    ids = list.map { it.imdbId },
                    coverUri = coverUri,
                    coverFid = coverFid,
                    movieListId = movieListId,
                )
                loading = false
                success()
            } catch (e: Exception) {
                // loading is cleared on both paths so the screen does not stay busy after a
                // failure.
                loading = false
                error(e.message ?: "Failed")
            }
        }
    }

    fun onIntroductionChanged(intro: String) {
        introduction = intro
    }

    fun onTitleChanged(title: String) {
        this.title = title
    }

    /**
     * For example, with draft [a, b, c] and selection {b}, the draft becomes [a, c] and the
     * selection becomes empty.
     */
    fun removeSelectItems() {
        _onlineMovieList.value = _onlineMovieList.value.filter { !selectMovieList.value.contains(it.imdbId) }
        added.value = true
        selectMovieList.value = mutableSetOf()
    }

    fun switchReverse() {
        _reverseSort.value = !_reverseSort.value
    }

    /**
     * Copies the currently shown list into the draft before switching modes, so the memory pager
     * starts from the same items.
     */
    fun toggleEdit(edit: Boolean, list: List<CreateMovieListMediaItem>) {
        _onlineMovieList.value = if (_reverseSort.value) list.reversed() else list
        _edit.value = edit
    }

    fun toggleItemSelect(item: CreateMovieListMediaItem) {
        viewModelScope.launch {
            selectMovieList.update {
                it.toMutableSet().apply {
                    // Uses the item's select2 as it was when the item was displayed to choose
                    // between removing and adding its id.
                    if (item.select2) {
                        remove(item.imdbId)
                    } else {
                        add(item.imdbId)
                    }
                }
            }
        }
    }

    /**
     * With draft [a, b] and selection {a}, selectAll is false, so the selection becomes {a, b}; a
     * second call clears it.
     */
    fun toggleSelectAll() {
        if (selectStatusUiState.value.selectAll) {
            selectMovieList.value = mutableSetOf()
        } else {
            selectMovieList.value = _onlineMovieList.value.map { it.imdbId }.toMutableSet()
        }
    }
}
