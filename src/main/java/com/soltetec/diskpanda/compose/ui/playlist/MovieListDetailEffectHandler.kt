/*
 * Turns detail-screen effects into refresh and navigation calls.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.data.MovieListRefreshState

class MovieListDetailEffectHandler(private val navigator: DestinationsNavigator) {
    suspend operator fun invoke(
        model: MovieListDetailViewModel,
        effect: MovieListDetailEffect
    ) {
        when (effect) {
            // Refresh runs first so every pager built on the shared refresh state reloads, then
            // the detail screen is popped.
            MovieListDetailEffect.DeleteSuccess -> {
                MovieListRefreshState.refresh()
                navigator.popBackStack()
            }
        }

    }

}
