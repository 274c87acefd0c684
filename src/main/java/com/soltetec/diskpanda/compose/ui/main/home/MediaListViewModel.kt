/*
 * Backs a filterable, paged media list for either movies or TV shows, plus an edit mode for
 * reordering items. The current filter choice lives in filterMediaParams: every change is saved
 * through SettingManager and, through flatMapLatest, swaps in a new pager from the repository.
 * showFilter builds the filter options when the panel is first opened and keeps them for later
 * opens. The on*Select handlers mark the chosen option, close the panel and then update the
 * params. In edit mode the UI fills the list with updateList and reorders it with updateSort, and
 * sortMedia uploads that order and then bumps listChanged.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.alibaba.fastjson.JSON
import com.soltetec.diskpanda.compose.ui.main.home.data.repository.HomeFileListRepository
import com.soltetec.diskpanda.model.IMDBInfo
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.coroutine.doRequest
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.tool.ToastUtils
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Built by Hilt through MediaListViewModelFactory, so the navigation arguments are passed in at
 * creation instead of being injected.
 */
@HiltViewModel(assistedFactory = MediaListViewModel.MediaListViewModelFactory::class)
class MediaListViewModel @AssistedInject constructor(
    homeFileListRepository: HomeFileListRepository,
    @Assisted private val param: HomeFileListNavArgs
) :
    ViewModel() {

    /**
     * Holds the list being reordered in edit mode; it is filled only by updateList and changed by
     * updateSort, never by mediaList.
     */
    private val _list = MutableStateFlow<List<IMDBInfo>>(emptyList())
    val list = _list.asStateFlow()


    /**
     * Set by startEdit and cleared only after sortMedia succeeds, so a failed upload leaves the
     * screen in edit mode.
     */
    private val _edit = MutableStateFlow<Boolean>(false)
    val edit = _edit.asStateFlow()

    val fid = param.fid
    val title = param.name

    /**
     * Decides movie or TV behaviour everywhere: which saved filter is loaded and saved, the 1 or 2
     * passed to the pager and to Api.sortMedia, and which rating and resolution options are
     * offered.
     */
    internal val movie = fid == "-8"

    /**
     * Filled by showFilter as "All" followed by the loaded countries; only its first ten entries
     * reach the panel.
     */
    private var countryList = emptyList<FilterCountryParam>()
    /**
     * The loaded countries, without "All", sorted by their country string and grouped under its
     * uppercased first character, so "Chile" and "China" both land under "C".
     */
    var countryMapState by mutableStateOf(mapOf<String, List<FilterCountryParam>>())

    /**
     * True while showFilter is loading options or sortMedia is uploading; each path resets it when
     * it ends.
     */
    var loading by mutableStateOf(false)

    /**
     * Its value means nothing by itself; it is raised by one after each successful sortMedia so
     * observers can react to the change.
     */
    private val _listChanged = MutableStateFlow(0)
    val listChanged = _listChanged.asStateFlow()

    /**
     * Seeded from the saved movie or TV filter, so the screen reopens with the previous choices
     * already applied to the pager.
     */
    internal val filterMediaParams =
        MutableStateFlow(if (movie) SettingManager.getMovieFilter() else SettingManager.getTvShowsFilter())
    /**
     * Starts hidden with empty option lists; showFilter treats an empty sortList as "options not
     * built yet".
     */
    internal val _filterMediaUiState =
        MutableStateFlow(
            FilterMediaUiState(
                false,
                false,
                FilterMediaData(emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), mutableListOf())
            )
        )
    val filterMediaUiState = _filterMediaUiState.asStateFlow()

    init {
        viewModelScope.launch {
            // collectLatest also receives the initial value, so the seeded filter is written back
            // once at start-up and after every update.
            filterMediaParams.collectLatest{
                if (movie) SettingManager.saveMovieFilter(it) else SettingManager.saveTvShowsFilter(it)
            }
        }
    }

    /**
     * Closes the panel and leaves the filter params unchanged, so the list does not reload.
     */
    fun hideFilter() {
        _filterMediaUiState.update { it.copy(showFilter = false) }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    val mediaList =
        filterMediaParams.flatMapLatest {
            // Each new params value cancels the previous pager and starts one built from every
            // filter field plus fid; cachedIn keeps loaded pages in viewModelScope, so collectors
            // that start again get them without a new load.
            homeFileListRepository.getHomeMediaListPager(if (movie) 1 else 2, it.sort, it.rating, it.resolution, it.year, it.genre, it.country, fid, 20)
        }.cachedIn(viewModelScope)


    fun isEdit() = _edit.value

    /**
     * Selects only the entry whose country matches and that is not the "More" entry, so "More" is
     * cleared even when it carries the same country; it keeps its text and country and loses only
     * its mark.
     */
    fun onCountrySelect(country: String) {
        viewModelScope.launch {
            _filterMediaUiState.update { value ->
                value.copy(
                    showFilter = false,
                    filterMediaData = value.filterMediaData.copy(
                        countryList = value.filterMediaData.countryList.mapTo(mutableListOf()) {
                            it.copy(select = it.country == country && !it.text.contains(
                                "More"
                            )
                            )
                        })
                )
            }
            // The UI state is changed first, then the params; the params update triggers both the
            // new pager and the save.
            filterMediaParams.update { it.copy(country = country) }
        }
    }

    /**
     * Every genre item whose param equals the choice is marked and all others are cleared; the
     * panel closes in the same update.
     */
    fun onGenreSelect(genre: String) {
        viewModelScope.launch {
            _filterMediaUiState.update { value ->
                value.copy(
                    showFilter = false,
                    filterMediaData = value.filterMediaData.copy(
                        genreList = value.filterMediaData.genreList.map {
                            it.copy(select = it.param == genre
                            )
                        })
                )
            }
            filterMediaParams.update { it.copy(genre = genre) }
        }
    }

    /**
     * Rewrites the "More" entry to show the choice, so picking "X" turns it into "More(X)" with
     * country "X" and marks it alone. The new text still contains "More", so a later pick finds
     * and rewrites the same entry again.
     */
    fun onMoreCountrySelect(country: String) {
        viewModelScope.launch {
            _filterMediaUiState.update { value ->
                value.copy(
                    showFilter = false,
                    filterMediaData = value.filterMediaData.copy(
                        countryList = value.filterMediaData.countryList.mapTo(mutableListOf()) {
                            if (it.text.contains("More")) {
                                it.copy(text = "More($country)", country = country, select = true)
                            } else {
                                it.copy(select = false)
                            }

                        })
                )
            }
            filterMediaParams.update { it.copy(country = country) }
        }


    }

    /**
     * Marks the rating item whose param equals the choice and clears the rest; an empty string
     * picks the "All" item.
     */
    fun onRatingSelect(rating: String) {
        viewModelScope.launch {
            _filterMediaUiState.update { value ->
                value.copy(
                    showFilter = false,
                    filterMediaData = value.filterMediaData.copy(
                        ratingList = value.filterMediaData.ratingList.map {
                            it.copy(select = it.param == rating
                            )
                        })
                )
            }
            filterMediaParams.update { it.copy(rating = rating) }
        }
    }

    /**
     * Same pattern for resolution; for TV shows the list is empty, so only the params change.
     */
    fun onResolutionSelect(resolution: String) {
        viewModelScope.launch {
            _filterMediaUiState.update { value ->
                value.copy(
                    showFilter = false,
                    filterMediaData = value.filterMediaData.copy(
                        resolutionList = value.filterMediaData.resolutionList.map {
                            it.copy(select = it.param == resolution
                            )
                        }
                    )
                )
            }
            filterMediaParams.update { it.copy(resolution = resolution) }
        }
    }

    /**
     * Marks the matching sort item and stores its param, such as "title desc", as the new order
     * for the pager.
     */
    fun onSortSelect(sort: String) {
        viewModelScope.launch {
            _filterMediaUiState.update { value ->
                value.copy(
                    showFilter = false,
                    filterMediaData = value.filterMediaData.copy(
                        sortList = value.filterMediaData.sortList.map {
                            it.copy(select = it.param == sort
                            )
                        })
                )
            }
            filterMediaParams.update { it.copy(sort = sort) }
        }
    }

    /**
     * Matches on the year param, so a range such as "2000-2009" is selected and stored as one
     * value.
     */
    fun onYearSelect(year: String) {
        viewModelScope.launch {
            _filterMediaUiState.update { value ->
                value.copy(
                    showFilter = false,
                    filterMediaData = value.filterMediaData.copy(
                        yearList = value.filterMediaData.yearList.map {
                            it.copy(select = it.param == year
                            )
                        })
                )
            }
            filterMediaParams.update { it.copy(year = year) }
        }
    }

    /**
     * Acts as a toggle: an open panel closes, a closed one is built on first use or simply
     * reopened with the options it already has.
     */
    fun showFilter() {
        if (_filterMediaUiState.value.showFilter) {
            _filterMediaUiState.update { it.copy(showFilter = false) }
        } else {
            // The empty sortList is the marker left by the initial state and by a failed load, so
            // a failure is retried on the next open.
            if (_filterMediaUiState.value.filterMediaData.sortList.isEmpty()) {
                execute {
                    // The third argument of each FilterParam marks it selected when its param
                    // equals the current saved value, so the panel opens showing the active
                    // choice.
                    val sort = listOf(
                        FilterParam(
                            "ADDED", "add_time asc",
                            filterMediaParams.value.sort == "add_time asc"
                        ),
                        FilterParam(
                            "Name A-Z", "title asc",
                            filterMediaParams.value.sort == "title asc"
                        ),
                        FilterParam(
                            "Name Z-A", "title desc",
                            filterMediaParams.value.sort == "title desc"
                        )
                    )
                    // Movies and TV use different rating sets; both start with "All" whose empty
                    // param matches an unset rating.
                    val rating =
                        if (movie) listOf(
                            FilterParam(
                                "All", "",
                                filterMediaParams.value.rating == ""
                            ),
                            FilterParam(
                                "G", "G",
                                filterMediaParams.value.rating == "G"
                            ),
                            FilterParam(
                                "PG", "PG",
                                filterMediaParams.value.rating == "PG"
                            ),
                            FilterParam(
                                "PG-13", "PG-13",
                                filterMediaParams.value.rating == "PG-13"
                            ),
                            FilterParam(
                                "R", "R",
                                filterMediaParams.value.rating == "R"
                            ),
                            FilterParam(
                                "NC-17", "NC-17",
                                filterMediaParams.value.rating == "NC-17"
                            )
                        ) else listOf(
                            FilterParam(
                                "All", "",
                                filterMediaParams.value.rating == ""
                            ),
                            FilterParam(
                                "TV-Y", "TV-Y",
                                filterMediaParams.value.rating == "TV-Y"
                            ),
                            FilterParam(
                                "TV-Y7", "TV-Y7",
                                filterMediaParams.value.rating == "TV-Y7"
                            ),
                            FilterParam(
                                "TV-G", "TV-G",
                                filterMediaParams.value.rating == "TV-G"
                            ),
                            FilterParam(
                                "TV-PG", "TV-PG",
                                filterMediaParams.value.rating == "TV-PG"
                            ),
                            FilterParam(
                                "TV-14", "TV-14",
                                filterMediaParams.value.rating == "TV-14"
                            ),
                            FilterParam(
                                "TV-MA", "TV-MA",
                                filterMediaParams.value.rating == "TV-MA"
                            ),
                        )
                    // Resolution choices exist only for movies; TV shows get an empty list.
                    val resolution =
                        if (movie) listOf(
                            FilterParam(
                                "All", "",
                                filterMediaParams.value.resolution == ""
                            ),
                            FilterParam(
                                "1080P", "1080p",
                                filterMediaParams.value.resolution == "1080p"
                            ),
                            FilterParam(
                                "4K", "4k",
                                filterMediaParams.value.resolution == "4k"
                            ),
                            FilterParam(
                                "8K", "8k",
                                filterMediaParams.value.resolution == "8k"
                            ),
                            FilterParam(
                                "BLU-RAY", "blu-ray",
                                filterMediaParams.value.resolution == "blu-ray"
                            )
                        ) else emptyList()
                    // The year list runs "All", the current year, each earlier year down to 2016,
                    // then fixed ranges; for a current year Y the single years are Y, Y-1 and so
                    // on to 2016.
                    val year = Calendar.getInstance().get(Calendar.YEAR)
                    val yearList = arrayListOf(
                        FilterParam(
                            "All", "",
                            filterMediaParams.value.year == ""
                        )
                    )
                    yearList.add(
                        FilterParam(
                            year.toString(),
                            year.toString(),
                            filterMediaParams.value.year == year.toString()
                        )
                    )
                    // downTo includes 2016; if the current year is 2017 the loop adds only 2016.
                    for (i in year - 1 downTo 2016) {
                        yearList.add(
                            FilterParam(
                                i.toString(),
                                i.toString(),
                                filterMediaParams.value.year == i.toString()
                            )
                        )
                    }
                    yearList.add(
                        FilterParam(
                            "2010-2015", "2010-2015",
                            filterMediaParams.value.year == "2010-2015"
                        )
                    )
                    yearList.add(
                        FilterParam(
                            "2000-2009", "2000-2009",
                            filterMediaParams.value.year == "2000-2009"
                        )
                    )
                    yearList.add(
                        FilterParam(
                            "1990-1999", "1990-1999",
                            filterMediaParams.value.year == "1990-1999"
                        )
                    )
                    yearList.add(
                        FilterParam(
                            "1980-1989", "1980-1989",
                            filterMediaParams.value.year == "1980-1989"
                        )
                    )
                    yearList.add(
                        FilterParam(
                            "1970-1979", "1970-1979",
                            filterMediaParams.value.year == "1970-1979"
                        )
                    )
                    // The label differs from the value: "Before 1970" sends the range "1800-1970".
                    yearList.add(
                        FilterParam(
                            "Before 1970", "1800-1970",
                            filterMediaParams.value.year == "1800-1970"
                        )
                    )

                    // Both loads start before either is awaited, so they run at the same time;
                    // awaiting country first does not make them run one after the other.
                    val genreJob = async {
                        loadGenreFilters()
                    }

                    val countryJob = async {
                        loadCountryFilters()
                    }

                    // An exception from either await fails the whole execute block and is shown by
                    // onError.
                    val countryList = countryJob.await()

                    val genreList = genreJob.await()

                    // Stored with "All" first, so the first ten shown are "All" and the first nine
                    // loaded countries.
                    this@MediaListViewModel.countryList = listOf(
                        FilterCountryParam(
                            "All", "", "",
                            filterMediaParams.value.country == ""
                        )
                    ) + countryList

                    // Uses the loaded countries without "All" for the grouped map.
                    countryMapState =
                        countryList
                            .sortedBy {
                                it.country
                            }
                            .groupBy {
                                it.country.first().toString().uppercase(Locale.ENGLISH)
                            }

                    // Null means the current country is not among the ten shown. The "More" entry
                    // then carries it and is marked; otherwise "More" gets an empty country and is
                    // unmarked, as when "All" is active.
                    val selectMore =
                        this@MediaListViewModel.countryList.subList(0, 10)
                            .find {
                                it.country == filterMediaParams.value.country
                            }

                    // Only the first ten countries are listed; any other selected country is carried by the "More" entry
                    FilterMediaData(
                        sort,
                        rating,
                        resolution,
                        yearList,
                        genreList,
                        (this@MediaListViewModel.countryList.subList(0, 10) + FilterCountryParam(
                            "More",
                            if (selectMore == null) filterMediaParams.value.country
                            else "",
                            "",
                            selectMore == null
                        )).toMutableList()
                    )

                }.onStart {
                    loading = true
                }.onSuccess {
                    // Opening the panel with the built data leaves sortList non-empty, so later
                    // opens skip this load.
                    _filterMediaUiState.update { value ->
                        value.copy(
                            showFilter = true,
                            filterMediaData = it
                        )
                    }
                }.onFinally {
                    loading = false
                }.onError {
                    // Keeps the panel closed; since sortList stays empty, the next showFilter call
                    // tries the load again.
                    _filterMediaUiState.update {
                        it.copy(
                            showFilter = false
                        )
                    }
                    ToastUtils.showShort("Load failed:${it.message}")
                }
            } else {
                _filterMediaUiState.update { it.copy(showFilter = true) }
            }
        }

    }

    /**
     * Sends the current order of the edit list to the server as a JSON array; an empty list sends
     * an empty array.
     */
    fun sortMedia() {
        execute {
            // Gives each item a descending sort value of size minus index, so with three items the
            // first gets 3 and the last gets 1.
            val list = _list.value.mapIndexed { index, iMDBInfo ->
                mapOf(
                    "imdb_id" to iMDBInfo.imdb_id,
                    "sort" to _list.value.size.minus(index)
                )
            }

            val jsonList = JSON.toJSONString(list)

            // Uses the same fid check as movie to send 1 for movies and 2 for TV shows.
            val result = Api.sortMedia(
                jsonList,
                if (param.fid == "-8") 1 else 2
            )
            // The response value is not read; onSuccess only reacts to the call completing.
            result.doRequest<Any?>()
        }.onStart {
            loading = true
        }.onSuccess {
            // On success, edit mode ends and listChanged goes up, so observers of that counter can
            // refresh the list.
            loading = false
            _edit.update { false }
            _listChanged.update { it.plus(1) }
        }.onError {
            // On failure, edit mode and the reordered list stay as they are, so the user can try
            // the upload again.
            loading = false
            ToastUtils.showShort("Load failed:${it.message}")
        }

    }

    fun startEdit() {
        _edit.update { true }
    }

    /**
     * Replaces the edit list with the given items; sortMedia later uploads whatever this list
     * holds.
     */
    fun updateList(list: List<IMDBInfo>) {
        _list.update { list }
    }

    /**
     * Moves one item from index from to index to, where to is counted after the removal. For
     * example [A, B, C] with from 0 and to 2 becomes [B, C, A]. An index outside the list throws.
     */
    fun updateSort(from: Int, to: Int) {
        _list.update { list ->
            val mutableList = list.toMutableList()
            mutableList.add(to, mutableList.removeAt(from))
            mutableList
        }
    }

    /**
     * Hilt calls create with the navigation arguments to build the view model, which are then held
     * as param.
     */
    @AssistedFactory
    interface MediaListViewModelFactory {
        fun create(param: HomeFileListNavArgs): MediaListViewModel
    }

}
