/*
 * Holds one screen state: a collect count, nested lists of mine items, and a paged flow of movie
 * lists.
 */
package com.soltetec.diskpanda.compose.ui.theater

import androidx.paging.PagingData
import com.soltetec.diskpanda.core.model.MovieList
import kotlinx.coroutines.flow.Flow

data class MovieListUiState(
    val collectCount: Int,
    val mineList: List<List<BaseMineMovieListItem>>,
    val collectPagingData: Flow<PagingData<MovieList>>,
)
