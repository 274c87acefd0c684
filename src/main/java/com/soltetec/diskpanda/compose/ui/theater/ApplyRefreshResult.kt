/*
 * Replaces the view model's mine list in its UI state with the given lists.
 */
package com.soltetec.diskpanda.compose.ui.theater

import kotlinx.coroutines.flow.update

suspend fun TheaterMovieListsViewModel.applyRefreshResult(list: List<List<BaseMineMovieListItem>>) {
    _uiState.update { it.copy(mineList = list) }
}
