/*
 * Backs the music list screen with three independent pieces of state: a paged flow of music, a
 * favorite count, and the filter panel's state. The paged flow is rebuilt whenever the shared
 * MusicListRefreshState emits, and it is cached in viewModelScope so collectors share the loaded
 * pages. The favorite count is fetched once when the view model is created. showFilter and
 * hideFilter flip only the panel's visibility flag and leave the sort and artist options
 * untouched.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.google.gson.JsonObject
import com.soltetec.diskpanda.compose.data.MusicListRefreshState
import com.soltetec.diskpanda.compose.paging.getDefaultPagingConfig
import com.soltetec.diskpanda.compose.paging.pagingsource.MusicListPagingSources
import com.soltetec.diskpanda.compose.ui.main.home.FilterParam
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.coroutine.execute
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update

@HiltViewModel
class MusicListScreenViewModel @Inject constructor() : ViewModel() {
    var loading by mutableStateOf(false)
    private val _favoriteCount = MutableStateFlow(0)
    val favoriteCount = _favoriteCount.asStateFlow()

    // A new pager is created every time the refresh state emits
    @OptIn(ExperimentalCoroutinesApi::class)
    val pager = MusicListRefreshState.refreshState.flatMapLatest {
        Pager(config = getDefaultPagingConfig(pageSize = 15),
            initialKey = null,
            pagingSourceFactory = {
                MusicListPagingSources()
            }).flow
    }.cachedIn(viewModelScope)

    init {
        execute{
            // Only collect_count is read from the response, and the !! throws if doRequest returns
            // null.
            val param = Api.getFavoriteMusic(1,1)
            val response = param.doRequest<JsonObject>()!!
            _favoriteCount.value = response.get("collect_count").asInt
        }
    }


    /**
     * The panel starts hidden, and the artist "All" entry starts selected through its third
     * argument. The sort values pair a field name with asc or desc, for example "title desc".
     */
    private val _filterUiState = MutableStateFlow(
        FilterPlayListUiState(
            showFilter = false,
            false,
            filterMediaData = FilterPlayListData(
                sortList = listOf(
                    FilterParam("Name A-Z", "title asc"),
                    FilterParam("Name Z-A", "title desc"),
                    FilterParam("ADDED", "add_time asc")
                ),
                artistList = listOf(
                    FilterParam("All", "All", true),
                    FilterParam("Taylor Swifts", "Taylor Swifts"),
                    FilterParam("Freddie Mercury", "Freddie Mercury")
                )
            )
        )
    )

    val filterUiState = _filterUiState.asStateFlow()

    /**
     * update applies the copy atomically, so other fields set concurrently are kept.
     */
    fun hideFilter() = _filterUiState.update { it.copy(showFilter = false) }

    fun showFilter() = _filterUiState.update { it.copy(showFilter = true) }


}
