/*
 * Backs an all-music screen by merging an AllMusicStore's flows with local state for search, sort,
 * selection and refresh. `uiState` joins the store's counts and sort-dependent word index with the
 * local edit, selection and search fields. `files` switches between a search paging flow and a
 * sorted paging flow, and rebuilds it whenever search mode flips or `refresh()` bumps a counter.
 * Selection is kept as a set of fids, and its size is mirrored as a count in `_uiState`. Call
 * `onSearchQueryChanged` before `onSearchTriggered`, because a search flow reads the keyword only
 * when it is created.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.allmusic

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.soltetec.diskpanda.core.common.WhileUiSubscribed
import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicSelectState
import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicSortType
import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicStore
import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicUiState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class AllMusicViewModel @Inject constructor(
    internal val store: AllMusicStore,
) : ViewModel() {
    var loading by mutableStateOf(false)
    var searchKeyword by mutableStateOf("")
    private val _search = MutableStateFlow(false)
    val search = _search.asStateFlow()
    /**
     * Every update replaces the whole set instead of mutating it in place, so the StateFlow sees a
     * new value and emits.
     */
    private val selectedItems = MutableStateFlow<Set<Long>>(mutableSetOf())
    /**
     * Copying into a read-only Set keeps collectors from holding the mutable instance; it only
     * collects while the UI is subscribed.
     */
    val selectedFids =
        selectedItems
            .map { it.toSet() }
            .stateIn(
                scope = viewModelScope,
                started = WhileUiSubscribed,
                initialValue = emptySet(),
            )
    internal val _sortType = MutableStateFlow(AllMusicSortType.DEFAULT)
    val sortType = _sortType.asStateFlow()
    val transfer =
        store
            .observeTransferStatus()
            .stateIn(viewModelScope, WhileUiSubscribed, false)
    /**
     * Only the edit and selection fields are written here; the counts, search flag and word index
     * are overlaid downstream in `uiState`.
     */
    private val _uiState =
        MutableStateFlow(
            AllMusicUiState(0, 0, 0, emptyList(), AllMusicSelectState(0, false), false, false),
        )

    /**
     * When the store emits null counts, the values fall back to those in `_uiState`, which this
     * class never changes from 0. `flatMapLatest` drops the word-index observation for the old
     * sort type. `Lazily` starts on the first subscriber and never stops.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val uiState =
        store
            .observeCounts()
            .combine(_uiState) { data, uiState ->
                uiState.copy(
                    artistCount = data?.artistCount ?: uiState.artistCount,
                    trackCount = data?.trackCount ?: uiState.trackCount,
                    albumCount = data?.albumCount ?: uiState.albumCount,
                )
            }.combine(_search) { data, res ->
                data.copy(search = res)
            }.combine(
                _sortType.flatMapLatest { sortType ->
                    store.observeWordIndex(sortType)
                },
            ) { data, wordIndex ->
                data.copy(wordIndex = wordIndex)
            }.stateIn(
                scope = viewModelScope,
                started = SharingStarted.Lazily,
                initialValue = AllMusicUiState(0, 0, 0, emptyList(), AllMusicSelectState(0, false), false, false),
            )
    /**
     * A snapshot taken at read time; later selection changes do not update a list already
     * returned.
     */
    val selectFids: List<Long>
        get() = selectedItems.value.toList()
    val isSearch: Boolean
        get() = _search.value
    val currentSortType: AllMusicSortType
        get() = _sortType.value
    /**
     * Read and cleared inside the sorted branch of `files`, so only the first sorted flow ever
     * created sees true.
     */
    private var first = true
    internal val _refresh = MutableStateFlow(0)

    /**
     * Combining with `_refresh` makes each `refresh()` re-run `flatMapLatest` even when the search
     * flag is unchanged. This builds a fresh flow, and `cachedIn` shares its pages within
     * `viewModelScope`.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val files =
        _search
            .combine(_refresh) { search, _ ->
                search
            }.flatMapLatest {
                if (it) {
                    store.createSearchFlow(searchKeyword)
                } else {
                    // A sort change swaps in a new sorted flow. The second argument is true once
                    // `refresh()` has been called at least once.
                    _sortType.flatMapLatest {
                        // Only the first sorted flow is created with first = true
                        val first = first
                        if (first) {
                            this.first = false
                        }
                        store.createSortedFlow(it, _refresh.value > 0, first)
                    }
                }
            }.cachedIn(viewModelScope)

    /**
     * Leaves edit mode, clearing both the fid set and the mirrored count.
     */
    fun cancelEdit() {
        selectedItems.value = mutableSetOf()
        _uiState.update {
            it.copy(
                selectState = it.selectState.copy(selectNum = 0, selectAll = false),
                edit = false,
            )
        }
    }

    /**
     * If everything is selected, this clears the selection; otherwise it selects every fid in
     * `list`. `selectNum` becomes `list.size`, which can exceed the set size when `list` repeats a
     * fid.
     */
    fun toggleSelectAll(list: List<AllMusicFileItem>) {
        viewModelScope.launch {
            if (_uiState.value.selectState.selectAll) {
                _uiState.update {
                    it.copy(
                        selectState =
                            it.selectState.copy(
                                selectNum = 0,
                                selectAll = false,
                            ),
                    )
                }
                selectedItems.update { mutableSetOf() }
            } else {
                _uiState.update {
                    it.copy(
                        selectState =
                            it.selectState.copy(
                                selectNum = list.size,
                                selectAll = true,
                            ),
                    )
                }
                selectedItems.update {
                    list.map { bf -> bf.fid }.toMutableSet()
                }
            }
        }
    }

    /**
     * Flips one fid and moves `selectNum` by ±1 from its previous value. The first selection turns
     * on edit mode. Example: totalNum 3 with two selected; tapping the third gives a set size of
     * 3, `selectNum` 3 and `selectAll` true.
     */
    fun toggleItemSelect(
        musicFile: AllMusicFileItem,
        totalNum: Int,
    ) {
        viewModelScope.launch {
            val bvid = musicFile.fid
            // Membership is read before the update so the count direction matches the toggle.
            val s = selectedItems.value.contains(bvid)
            selectedItems.update {
                it.toMutableSet().apply {
                    if (s) {
                        remove(bvid)
                    } else {
                        add(bvid)
                    }
                }
            }
            val selectCount =
                if (s) {
                    _uiState.value.selectState.selectNum - 1
                } else {
                    _uiState.value.selectState.selectNum + 1
                }
            if (_uiState.value.edit) {
                _uiState.update {
                    it.copy(
                        selectState =
                            it.selectState.copy(
                                selectNum = selectCount,
                                selectAll = selectedItems.value.size == totalNum,
                            ),
                    )
                }
            } else {
                _uiState.update {
                    it.copy(
                        edit = true,
                        selectState =
                            it.selectState.copy(
                                selectNum = selectCount,
                                selectAll = selectedItems.value.size == totalNum,
                            ),
                    )
                }
            }
        }
    }

    /**
     * `success()` runs before `cancelEdit()` clears the selection. Other exceptions are swallowed
     * and leave the selection intact. Cancellation is rethrown, and `loading` is reset either way.
     */
    fun removeSelectItems(success: () -> Unit) {
        viewModelScope.launch {
            try {
                loading = true
                store.removeFilesFromMusic(
                    selectedItems.value.toList(),
                )
                success()
                cancelEdit()
            } catch (e: Exception) {
                if (e is CancellationException) throw e
            } finally {
                loading = false
            }
        }
    }

    fun changeSort(sortType: AllMusicSortType) {
        _sortType.value = sortType
    }

    /**
     * An empty keyword leaves search mode. A non-empty keyword is only stored and is not searched
     * until it is triggered.
     */
    fun onSearchQueryChanged(keyword: String) {
        searchKeyword = keyword
        if (keyword.isEmpty()) {
            _search.value = false
        }
    }

    /**
     * While already searching, setting `_search` to true again would not emit, so a refresh is
     * used to rebuild the search flow with the current keyword.
     */
    fun onSearchTriggered() {
        if (_search.value) {
            refresh()
        } else {
            _search.value = true
        }
    }

    /**
     * Each increment re-triggers `files`; any value above 0 also changes the flag passed to
     * `createSortedFlow`.
     */
    fun refresh() {
        _refresh.value = _refresh.value + 1
    }
}
