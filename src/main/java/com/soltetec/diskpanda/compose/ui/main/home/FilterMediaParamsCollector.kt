/*
 * Saves each emitted filter selection to the movie or TV-show store, chosen by viewModel.movie,
 * then updates the view model's filtered flag.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import com.soltetec.diskpanda.utils.SettingManager
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

private class FilterMediaParamsCollector(
    private val viewModel: MediaListViewModel,
) : FlowCollector<FilterMediaParams> {

    override suspend fun emit(value: FilterMediaParams) {
        if (viewModel.movie) {
            SettingManager.saveMovieFilter(value)
        } else {
            SettingManager.saveTvShowsFilter(value)
        }
        // Saving runs first, so the stored filter already matches by the time the filtered flag
        // changes.
        viewModel._filterMediaUiState.update {
            // Empty fields with the default sort count as no active filter
            if (value.country.isBlank() &&
                value.year.isBlank() &&
                value.genre.isBlank() &&
                value.rating.isBlank() &&
                value.resolution.isBlank() &&
                value.sort == "add_time asc"
            ) {
                // Example: all five fields blank and sort "add_time asc" gives filtered=false,
                // while the same fields with any other sort value give true.
                it.copy(filtered = false)
            } else {
                it.copy(filtered = true)
            }
        }
    }
}
