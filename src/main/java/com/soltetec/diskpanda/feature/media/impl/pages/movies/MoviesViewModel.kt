/*
 * Backs a paged media list page with its filter panel and a reorder mode. Filter parameters live
 * in filterMediaParams: the store's pager reads them, and the collector in init saves them and
 * sets the panel's isActive flag. Each filter pick closes the panel and updates its option lists
 * before changing the parameters. Reordering works on a local copy: startEdit, seed with
 * updateList, move items with updateSort, then sortMedia submits the order, leaves edit mode and
 * increments listChanged.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.movies

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListFilterCountryParam
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListFilterData
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListFilterParams
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListFilterUiState
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListItemDto
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListPageConfig
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Built through the assisted Factory, so each page config gets its own store created from that
 * config.
 */
class MoviesViewModel @AssistedInject constructor(
    storeFactory: MediaListStore.Factory,
    @Assisted private val config: MediaListPageConfig,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(config: MediaListPageConfig): MoviesViewModel
    }

    private val store = storeFactory.create(config)

    val fid: String = config.fid
    val title: String = config.title
    val isMovie: Boolean = store.isMovie

    /**
     * Starts from the store's saved filter, so a reopened page resumes the previous selection.
     */
    private val filterMediaParams = MutableStateFlow(store.loadSavedFilter())

    private val _list = MutableStateFlow<List<MediaListItemDto>>(emptyList())
    val list = _list.asStateFlow()

    private val _edit = MutableStateFlow(false)
    val edit = _edit.asStateFlow()

    /**
     * Filled only from successfully loaded filter options; it keeps its last value after later
     * failures.
     */
    var countryMapState by mutableStateOf<Map<String, List<MediaListFilterCountryParam>>>(emptyMap())
    var loading by mutableStateOf(false)

    /**
     * Counter incremented after each successful sortMedia, so observers see a new value per save,
     * e.g. 0 becomes 1 after the first one.
     */
    private val _listChanged = MutableStateFlow(0)
    val listChanged = _listChanged.asStateFlow()

    private val _filterMediaUiState =
        MutableStateFlow(MediaListFilterUiState(false, false, emptyFilterData()))
    val filterMediaUiState = _filterMediaUiState.asStateFlow()

    /**
     * cachedIn keeps loaded pages in viewModelScope, so collectors that re-subscribe reuse them
     * instead of reloading.
     */
    val mediaList = store.getMediaListPager(filterMediaParams)
        .cachedIn(viewModelScope)

    init {
        viewModelScope.launch {
            // If newer params arrive while this block is suspended, collectLatest cancels it and
            // restarts with the newer value.
            filterMediaParams.collectLatest { params ->
                store.saveFilter(params)
                _filterMediaUiState.update {
                    it.copy(isActive = params.isActiveFilter())
                }
            }
        }
    }

    /**
     * Shared path for the single-choice filters: dataUpdate is applied to the panel's option lists
     * in the same update that closes the panel. After that, paramsUpdate changes the params, which
     * the pager and the init collector both observe.
     */
    private fun updateFilterSelection(
        paramsUpdate: MediaListFilterParams.() -> MediaListFilterParams,
        dataUpdate: (MediaListFilterData) -> MediaListFilterData,
    ) {
        viewModelScope.launch {
            _filterMediaUiState.update {
                it.copy(showFilter = false, filterData = dataUpdate(it.filterData))
            }
            filterMediaParams.update(paramsUpdate)
        }
    }

    /**
     * Works as a toggle, so an open panel closes. A non-empty sortList is taken to mean options
     * are already loaded, and the panel reopens without a request. Otherwise options are fetched
     * for the current params.
     */
    fun showFilter(onError: (String) -> Unit) {
        if (_filterMediaUiState.value.showFilter) {
            hideFilter()
            return
        }
        if (_filterMediaUiState.value.filterData.sortList.isNotEmpty()) {
            _filterMediaUiState.update { it.copy(showFilter = true) }
            return
        }
        viewModelScope.launch {
            // loading is cleared in both result branches, so a failed request does not leave the
            // indicator on.
            loading = true
            val result = store.loadFilterOptions(filterMediaParams.value)
            result.onSuccess { options ->
                loading = false
                countryMapState = options.countryMap
                _filterMediaUiState.update {
                    it.copy(showFilter = true, filterData = options.filterData)
                }
            }.onFailure { error ->
                loading = false
                hideFilter()
                // A null error message is passed on as an empty string.
                onError(error.message.orEmpty())
            }
        }
    }

    fun hideFilter() {
        _filterMediaUiState.update { it.copy(showFilter = false) }
    }

    fun sortMedia(onError: (String) -> Unit) {
        viewModelScope.launch {
            loading = true
            // Submits whatever order _list holds, so updateList must have seeded it first or an
            // empty list is sent.
            store.sortMedia(_list.value)
                .onSuccess {
                    loading = false
                    // Edit mode ends only on success. After a failure the user stays in edit mode
                    // with their order intact.
                    _edit.update { false }
                    _listChanged.update { it + 1 }
                }
                .onFailure { error ->
                    loading = false
                    onError(error.message.orEmpty())
                }
        }
    }

    fun startEdit() {
        _edit.update { true }
    }

    fun updateList(items: List<MediaListItemDto>) {
        _list.update { items }
    }

    /**
     * Removes the item first and then inserts at to, which counts positions in the shortened list.
     * For example [A,B,C] with from 0 and to 2 gives [B,C,A]. Indices out of range throw
     * IndexOutOfBoundsException.
     */
    fun updateSort(from: Int, to: Int) {
        _list.update { current ->
            val list = current.toMutableList()
            list.add(to, list.removeAt(from))
            list
        }
    }

    fun onResolutionSelect(resolution: String) {
        updateFilterSelection(
            { copy(resolution = resolution) },
            { it.copy(resolutionList = updateSelection(it.resolutionList, resolution)) },
        )
    }

    fun onRatingSelect(rating: String) {
        updateFilterSelection(
            { copy(rating = rating) },
            { it.copy(ratingList = updateSelection(it.ratingList, rating)) },
        )
    }

    fun onSortSelect(sort: String) {
        updateFilterSelection(
            { copy(sort = sort) },
            { it.copy(sortList = updateSelection(it.sortList, sort)) },
        )
    }

    /**
     * Selects the entry whose country matches and deselects all others. The exception is a
     * matching "More" entry, which stays unselected, so picking a country from the plain list
     * clears the More choice.
     */
    fun onCountrySelect(country: String) {
        viewModelScope.launch {
            _filterMediaUiState.update {
                val countryList = it.filterData.countryList.map { item ->
                    when {
                        item.country == country && item.text.contains("More") ->
                            item.copy(select = false)

                        item.country == country -> item.copy(select = true)
                        else -> item.copy(select = false)
                    }
                }
                it.copy(
                    showFilter = false,
                    filterData = it.filterData.copy(countryList = countryList),
                )
            }
            filterMediaParams.update { it.copy(country = country) }
        }
    }

    fun onMoreCountrySelect(country: String) {
        viewModelScope.launch {
            _filterMediaUiState.update {
                // The "More" entry takes over the picked country and becomes the only selected one
                val countryList = it.filterData.countryList.map { item ->
                    if (item.text.contains("More")) {
                        // For example, picking country "X" turns the entry into text "More(X)"
                        // with country "X", so onCountrySelect can later match it by country.
                        item.copy(text = "More(${country})", country = country, select = true)
                    } else {
                        item.copy(select = false)
                    }
                }
                it.copy(
                    showFilter = false,
                    filterData = it.filterData.copy(countryList = countryList),
                )
            }
            filterMediaParams.update { it.copy(country = country) }
        }
    }

    fun onGenreSelect(genre: String) {
        updateFilterSelection(
            { copy(genre = genre) },
            { it.copy(genreList = updateSelection(it.genreList, genre)) },
        )
    }

    fun onYearSelect(year: String) {
        updateFilterSelection(
            { copy(year = year) },
            { it.copy(yearList = updateSelection(it.yearList, year)) },
        )
    }

}
