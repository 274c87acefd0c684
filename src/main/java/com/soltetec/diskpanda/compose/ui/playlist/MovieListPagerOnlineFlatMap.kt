/*
 * Serves an already-fetched movie list through a pager built from the default paging config with
 * 10 and MovieListPagingSourceFactory, then emits its flow cached in the view model scope.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.soltetec.diskpanda.compose.paging.getDefaultPagingConfig
import com.soltetec.diskpanda.model.IMDBInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class MovieListPagerOnlineFlatMap(private val model: CreateMovieListViewModel) {
    suspend operator fun invoke(collector: FlowCollector<PagingData<IMDBInfo>>, r: List<IMDBInfo>) {
        // The caller runs this inside transformLatest, so each new list cancels the previous
        // emitAll and starts a fresh pager.
        collector.emitAll(
            Pager(getDefaultPagingConfig(10), pagingSourceFactory = MovieListPagingSourceFactory(r)).flow.cachedIn(
                model.viewModelScope
            )
        )
    }
}
