/*
 * Builds the paged search results for SearchMoreMediaScreen from the type and keyword stored in
 * this destination's navigation arguments. The pager is created once per view model and cached in
 * viewModelScope. Because of that caching, recomposition or a configuration change reuses the
 * pages already loaded instead of starting the search again.
 */
package com.soltetec.diskpanda.compose.ui.search

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.ramcosta.composedestinations.generated.navArgs
import com.ramcosta.composedestinations.generated.destinations.SearchMoreMediaScreenDestinationNavArgs
import com.soltetec.diskpanda.compose.data.repository.search.SearchRepository
import com.soltetec.diskpanda.model.IMDBInfo

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

@HiltViewModel
class SearchMoreMediaViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    searchRepository: SearchRepository
) : ViewModel() {
    private val navArgs: SearchMoreMediaScreenDestinationNavArgs = savedStateHandle.navArgs()

    val files: Flow<PagingData<IMDBInfo>> =
        searchRepository.getSearchMediaPager(
            type = navArgs.type,
            keyword = navArgs.keyword
        ).cachedIn(viewModelScope)
}
