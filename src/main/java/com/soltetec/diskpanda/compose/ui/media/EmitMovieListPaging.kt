/*
 * Forwards the repository's movie-list pager flow into this collector, cached for as long as the
 * view model's scope lives.
 */
package com.soltetec.diskpanda.compose.ui.media

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.soltetec.diskpanda.compose.data.repository.theater.TheaterHomeRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The Unit parameter is ignored.
 */
suspend fun FlowCollector<Any?>.emitMovieListPaging(it: Unit, repository: TheaterHomeRepository,viewModel:AddMediaToMovieListViewModel) = emitAll(repository.getMovieListPager().cachedIn(viewModel.viewModelScope))
