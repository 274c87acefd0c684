/*
 * Provides the paged media list for the recommend list screen and rebuilds it whenever the shared
 * refresh state emits. On each emission it reads the type from the saved navigation arguments,
 * asks the repository for a pager of that type and caches the result in viewModelScope.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.ramcosta.composedestinations.generated.destinations.TheaterMediaListScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.navArgs
import com.soltetec.diskpanda.compose.data.MovieListRefreshState
import com.soltetec.diskpanda.compose.data.repository.recommend.RecommendMediaRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest

@HiltViewModel
class RecommendMediaListViewModel@Inject constructor(
    private val recommendMediaRepository: RecommendMediaRepository,
    savedStateHandle: SavedStateHandle
): ViewModel()  {

    @OptIn(ExperimentalCoroutinesApi::class)
    val pager = MovieListRefreshState.refreshState.flatMapLatest {
        // The arguments are decoded as TheaterMediaListScreenDestinationNavArgs, and only their
        // type field is passed to the repository.
        val navArgs = savedStateHandle.navArgs<TheaterMediaListScreenDestinationNavArgs>()
        recommendMediaRepository.getMediaListPager(navArgs.type)
    }.cachedIn(viewModelScope)

}
