/*
 * Builds the paged list of titles for one genre. The genre is read from the screen's saved
 * navigation arguments when the view model is created. The pager is built once per view model
 * instance, and cachedIn keeps loaded pages across recompositions and re-collection until the view
 * model is cleared.
 */
package com.soltetec.diskpanda.compose.ui.theater

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.ramcosta.composedestinations.generated.navArgs
import com.ramcosta.composedestinations.generated.destinations.GenreMediaListScreenDestinationNavArgs
import com.soltetec.diskpanda.compose.ui.main.home.data.repository.HomeFileListRepository
import com.soltetec.diskpanda.model.IMDBInfo

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

@HiltViewModel
class GenreMediaListViewModel @Inject constructor(
    homeFileListRepository: HomeFileListRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Every argument except the genre is fixed, so all genre screens share the same query settings
     * and differ only in the genre value.
     */
    val pager: Flow<PagingData<IMDBInfo>> = homeFileListRepository
        .getHomeMediaListPager(
            1, "add_time asc", "", "", "",
            navArgs(GenreMediaListScreenDestinationNavArgs::class.java, savedStateHandle).genre, "",
            "-8", 20
        )
        .cachedIn(viewModelScope)

}
