/*
 * Backs a TV shows list screen, combining a paged media list, a filter panel and a reorder mode
 * that all go through one store built from the page config. Filter parameters start from the
 * store's saved filter. They live in a StateFlow that is passed to the pager, and every change is
 * saved back and turns into the panel's active flag. Opening the panel loads filter options once
 * and reuses them after that. Each selection updates the chips, closes the panel and then changes
 * the parameters. Reordering edits a local list, and sortMedia sends it to the store.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.tvshows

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
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListFilterCountryParam
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListFilterData
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListFilterParams
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListFilterUiState
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListItemDto
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListPageConfig
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListFilterParam

/**
 * ViewModel for the TV shows list screen.
 */
class TvShowsViewModel @AssistedInject constructor(
    storeFactory: MediaListStore.Factory,
    @Assisted private val config: MediaListPageConfig,
) : ViewModel() {

    /**
     * Assisted factory: the caller supplies the page config when it creates the ViewModel, while
     * the store factory comes from injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(config: MediaListPageConfig): TvShowsViewModel
    }

    /**
     * Created once per ViewModel from the config; loading, saving and sorting all go through this
     * instance.
     */
    private val store = storeFactory.create(config)

    val fid = config.fid

    val title = config.title

    val isMovie = store.isMovie

    // ==========================================================================
    // UI State
    // ==========================================================================

    /** Current filter parameters — restored via store */
    private val filterMediaParams = MutableStateFlow(store.loadSavedFilter())
    /**
     * Working copy of the items being reordered, separate from the paged list. updateList fills
     * it, updateSort moves entries, and sortMedia submits it.
     */
    private val _list = MutableStateFlow<List<MediaListItemDto>>(emptyList())
    val list: StateFlow<List<MediaListItemDto>> = _list.asStateFlow()
    private val _edit = MutableStateFlow(false)
    val edit: StateFlow<Boolean> = _edit.asStateFlow()
    /**
     * Replaced only when filter options load successfully; a failed load leaves the previous map
     * in place.
     */
    var countryMapState: Map<String, List<MediaListFilterCountryParam>> by mutableStateOf(emptyMap())
    /**
     * Set before each store call and cleared in both the success and failure branches.
     */
    var loading: Boolean by mutableStateOf(false)
    /**
     * A counter rather than a flag, so every successful sort emits a new value even though
     * StateFlow drops equal values.
     */
    private val _listChanged = MutableStateFlow(0)
    val listChanged: StateFlow<Int> = _listChanged.asStateFlow()

    /** Filter panel UI state */
    private val _filterMediaUiState = MutableStateFlow(MediaListFilterUiState(false, false, emptyFilterData()))
    val filterMediaUiState: StateFlow<MediaListFilterUiState> = _filterMediaUiState.asStateFlow()


    // ==========================================================================
    // Media list
    // ==========================================================================

    val mediaList: Flow<PagingData<MediaListItemDto>> = store
        .getMediaListPager(filterMediaParams)
        .cachedIn(viewModelScope)

    // ==========================================================================
    // Init — observe filter changes and persist
    // ==========================================================================

    init {
        viewModelScope.launch {
            // collectLatest cancels an unfinished save when newer params arrive, so only the
            // latest value is certain to be saved. The initial value is the loaded filter, so it
            // is saved again at startup.
            filterMediaParams.collectLatest { params ->
                store.saveFilter(params)
                _filterMediaUiState.update { it.copy(isActive = params.isActiveFilter()) }
            }
        }
    }


    // ==========================================================================
    // Filter — hide
    // ==========================================================================

    fun hideFilter() {
        // Keeps filterData, so reopening shows the loaded options without another load.
        _filterMediaUiState.update { it.copy(showFilter = false) }
    }

    // ==========================================================================
    // Filter — actions
    // ==========================================================================

    /**
     * Generic filter selection: updates UI items via [dataUpdate] and params via [paramsUpdate].
     * Closes the filter panel after selection.
     */
    private fun updateFilterSelection(
        paramsUpdate: MediaListFilterParams.() -> MediaListFilterParams,
        dataUpdate: (MediaListFilterData) -> MediaListFilterData,
    ) {
        viewModelScope.launch {
            _filterMediaUiState.update {
                it.copy(showFilter = false, filterData = dataUpdate(it.filterData))
            }
            // Runs after the UI update; the init collector then saves these params and recomputes
            // isActive.
            filterMediaParams.update(paramsUpdate)
        }
    }

    /**
     * Handles country chip taps in the inline filter panel.
     * The tapped chip becomes selected, except a "More" chip, which is deselected.
     */
    fun onCountrySelect(country: String) {
        viewModelScope.launch {
            _filterMediaUiState.update {
                val newCountryList = it.filterData.countryList.map { c ->
                    when {
                        // Example: tapping country "JP" when the "More(JP)" chip has country JP
                        // deselects that chip, yet the params below still receive "JP".
                        c.country == country && c.text.startsWith("More") -> c.copy(select = false)
                        c.country == country -> c.copy(select = true)
                        else -> c.copy(select = false)
                    }
                }
                it.copy(showFilter = false, filterData = it.filterData.copy(countryList = newCountryList))
            }
            filterMediaParams.update { it.copy(country = country) }
        }
    }

    fun onGenreSelect(genre: String) {
        updateFilterSelection(
            paramsUpdate = { copy(genre = genre) },
            dataUpdate = { it.copy(genreList = it.genreList.updateSelection(genre)) },
        )
    }

    /**
     * Rewrites every chip whose text starts with "More" to point at the chosen country. Example:
     * "More" becomes "More(JP)" with country JP and is selected, and all other chips are cleared.
     * Because the new text still starts with "More", later picks find and rewrite the same chip.
     */
    fun onMoreCountrySelect(country: String) {
        viewModelScope.launch {
            _filterMediaUiState.update {
                val newCountryList = it.filterData.countryList.map { countryItem ->
                    if (countryItem.text.startsWith("More")) {
                        countryItem.copy(text = "More($country)", country = country, select = true)
                    } else {
                        countryItem.copy(select = false)
                    }
                }
                it.copy(showFilter = false, filterData = it.filterData.copy(countryList = newCountryList))
            }
            filterMediaParams.update { it.copy(country = country) }
        }
    }

    fun onRatingSelect(rating: String) {
        updateFilterSelection(
            paramsUpdate = { copy(rating = rating) },
            dataUpdate = { it.copy(ratingList = it.ratingList.updateSelection(rating)) },
        )
    }

    fun onResolutionSelect(resolution: String) {
        updateFilterSelection(
            paramsUpdate = { copy(resolution = resolution) },
            dataUpdate = { it.copy(resolutionList = it.resolutionList.updateSelection(resolution)) },
        )
    }

    fun onSortSelect(sort: String) {
        updateFilterSelection(
            paramsUpdate = { copy(sort = sort) },
            dataUpdate = { it.copy(sortList = it.sortList.updateSelection(sort)) },
        )
    }

    fun onYearSelect(year: String) {
        updateFilterSelection(
            paramsUpdate = { copy(year = year) },
            dataUpdate = { it.copy(yearList = it.yearList.updateSelection(year)) },
        )
    }

    /**
     * Toggles the panel. An open panel is closed. A non-empty sortList serves as the marker that
     * options are loaded, so the panel is shown without a call. If options come back with an empty
     * sortList, every open loads them again.
     */
    fun showFilter(onError: (String) -> Unit) {
        if (_filterMediaUiState.value.showFilter) {
            hideFilter()
            return
        }
        if (_filterMediaUiState.value.filterData.sortList.isNotEmpty()) {
            _filterMediaUiState.update {
                it.copy(showFilter = true)
            }
            return
        }
        viewModelScope.launch {
            loading = true
            val currentFilter = filterMediaParams.value
            // On failure the panel is hidden and onError receives the message, or an empty string
            // when there is none.
            store.loadFilterOptions(currentFilter).onSuccess { result ->
                loading = false
                countryMapState = result.countryMap
                _filterMediaUiState.update {
                    it.copy(showFilter = true, filterData = result.filterData)
                }
            }.onFailure { error ->
                loading = false
                hideFilter()
                onError(error.message ?: "")
            }
        }
    }

    /**
     * On success edit mode ends and listChanged increases by one. On failure edit mode stays on,
     * so the user keeps the edited order.
     */
    fun sortMedia(onError: (String) -> Unit) {
        viewModelScope.launch {
            loading = true
            val list = _list.value
            store.sortMedia(list).onSuccess {
                loading = false
                _edit.update {
                    false
                }
                _listChanged.update {
                    it + 1
                }
            }.onFailure { error ->
                loading = false
                onError(error.message ?: "")
            }
        }
    }

    fun startEdit() {
        _edit.update {
            true
        }
    }

    /**
     * Replaces the working list, which is usually seeded from the currently shown items before a
     * drag.
     */
    fun updateList(items: List<MediaListItemDto>) {
        _list.update {
            items
        }
    }

    /**
     * removeAt runs before add, so `to` indexes the shortened list. Example: [A,B,C] with from 0
     * and to 2 removes A to give [B,C], then adds it at 2 to give [B,C,A]. An index outside the
     * list throws IndexOutOfBoundsException.
     */
    fun updateSort(from: Int, to: Int) {
        _list.update {
            it.toMutableList().apply {
                add(to, removeAt(from))
            }
        }
    }
}

/**
 * Six empty lists; the empty sortList is what makes the first showFilter call load options.
 */
internal fun emptyFilterData(): MediaListFilterData = MediaListFilterData(
    emptyList(), emptyList(), emptyList(),
    emptyList(), emptyList(), emptyList(),
)

/**
 * True when any text field is non-blank or sort differs from "add_time asc". Example: all fields
 * blank with sort "add_time desc" gives true.
 */
internal fun MediaListFilterParams.isActiveFilter(): Boolean =
    country.isNotBlank() ||
        year.isNotBlank() ||
        genre.isNotBlank() ||
        rating.isNotBlank() ||
        resolution.isNotBlank() ||
        sort != "add_time asc"

/**
 * Marks only entries whose param equals the value as selected. If none matches, every entry ends
 * up deselected.
 */
internal fun List<MediaListFilterParam>.updateSelection(selectedParam: String): List<MediaListFilterParam> =
    map { it.copy(select = it.param == selectedParam) }
