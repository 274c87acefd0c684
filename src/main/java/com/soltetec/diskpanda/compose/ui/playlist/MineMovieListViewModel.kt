/*
 * Serves a paged list of movie lists that starts over each time the shared refresh state emits.
 * Each refresh swaps in a new pager from the repository, and the output is cached in the view
 * model scope.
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
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

@HiltViewModel
@OptIn(ExperimentalCoroutinesApi::class)
class MineMovieListViewModel @Inject constructor(
    private val theaterHomeRepository: TheaterHomeRepository
) : ViewModel() {

    /**
     * transformLatest cancels the previous pager's emitAll when a newer refresh arrives, so only
     * the latest pager reaches collectors; cachedIn then lets them share one cached stream.
     */
    val pager: Flow<PagingData<MovieList>> =
        MovieListRefreshState.refreshState.transformLatest {
            emitAll(theaterHomeRepository.getMovieListPager())
        }
            .cachedIn(viewModelScope)
}
