/*
 * Exposes a paged stream of collection movie lists that restarts whenever the shared refresh state
 * emits. The stream is cached in viewModelScope, so collectors share one paging session and
 * re-collecting after recomposition does not reload it.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.soltetec.diskpanda.compose.data.MovieListRefreshState
import com.soltetec.diskpanda.compose.data.repository.theater.TheaterHomeRepository
import com.soltetec.diskpanda.core.model.MovieList

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

@HiltViewModel
class CollectMovieListViewModel @Inject constructor(
    private val theaterHomeRepository: TheaterHomeRepository
) : ViewModel() {

    /**
     * flatMapLatest cancels the previous pager when refreshState emits again, so only the newest
     * pager's pages reach the screen.
     */
    val pager: Flow<PagingData<MovieList>> = MovieListRefreshState.refreshState.flatMapLatest {
        theaterHomeRepository.getCollectMovieListPager()
    }
        .cachedIn(viewModelScope)
}
