/*
 * Loads the detail pages of the view model's current movie list, sorted by title, descending when
 * the flag is true and ascending otherwise, and caches them in the view model scope.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.soltetec.diskpanda.model.IMDBInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class MovieListDetailPagerFlatMap(private val model: CreateMovieListViewModel) {
    suspend operator fun invoke(collector: FlowCollector<PagingData<IMDBInfo>>, r: Boolean) {
        // This needs movieList to be set, or the !! throws.
        collector.emitAll(
            model.theaterHomeRepository.getMovieListDetailPager(model.movieList!!.id, if (r) "desc" else "asc", "title")
                .cachedIn(model.viewModelScope)
        )
    }
}
