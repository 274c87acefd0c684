/*
 * Builds a theater-tab list page on top of MoviesViewModel and connects it to a shared
 * TheaterTabFilterHost. A keyed, Hilt-created view model is built for one folder. A disposable
 * effect places a filter callback in either the movie or the TV slot of the host and empties that
 * slot when the effect leaves. Item clicks go through the Navigator, and the back action does
 * nothing.
 */
package com.soltetec.diskpanda.feature.media.impl.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.hilt.navigation.compose.hiltViewModel
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListItemDto
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListPageConfig
import com.soltetec.diskpanda.feature.media.api.navigation.navigateMediaListItem
import com.soltetec.diskpanda.feature.media.impl.pages.movies.MoviesViewModel
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterTabFilterHost

@Composable
fun TheaterTabMediaListNavHost(
    animatedVisibilityScope: AnimatedVisibilityScope,
    folderFid: String,
    viewModelKey: String,
    navigator: Navigator,
    posterType: String,
    filterHost: TheaterTabFilterHost,
    registerMovieFilter: Boolean,
    onLoadError: (String) -> Unit,
) {
    // The key scopes the instance, so tabs with different viewModelKey values get separate view
    // models. The assisted factory receives the folder id with an empty second config field.
    val viewModel = hiltViewModel<MoviesViewModel, MoviesViewModel.Factory>(
        key = viewModelKey,
        creationCallback = { factory -> factory.create(MediaListPageConfig(folderFid, "")) },
    )
    // Keyed on the view model and the flag, so changing either disposes the old registration,
    // clearing its slot, before the new one is installed.
    DisposableEffect(viewModel, registerMovieFilter) {
        filterHost.registerFilterEffect(registerMovieFilter, viewModel, onLoadError, this@DisposableEffect)
    }
    val onItemClick = { item: MediaListItemDto -> navigateToMediaItem(navigator, posterType, item) }
    MoviesEntryContent(
        animatedVisibilityScope,
        viewModel,
        true,
        false,
        posterType,
        ::noop,
        onItemClick,
        onLoadError,
        false,
    )
}

// Installs the movie or TV filter callback and clears it again when the effect is disposed.
private fun TheaterTabFilterHost.registerFilterEffect(
    registerMovieFilter: Boolean,
    viewModel: MoviesViewModel,
    onLoadError: (String) -> Unit,
    scope: DisposableEffectScope,
): DisposableEffectResult = scope.onDispose {
    // Only the slot this effect filled is cleared, so a registration for the other media type
    // stays in place.
    if (registerMovieFilter) {
        onMovieFilter = null
    } else {
        onTvFilter = null
    }
}.also {
    // This runs at once when the effect starts, after the dispose handler has been built but not
    // run.
    if (registerMovieFilter) {
        onMovieFilter = { showMovieFilter(viewModel, onLoadError) }
    } else {
        onTvFilter = { showTvFilter(viewModel, onLoadError) }
    }
}

internal fun showMovieFilter(
    viewModel: MoviesViewModel,
    onLoadError: (String) -> Unit,
) {
    // Both filter entry points forward to the same view model call and pass its error messages to
    // onLoadError.
    viewModel.showFilter { msg -> onLoadError(msg) }
}

internal fun showTvFilter(
    viewModel: MoviesViewModel,
    onLoadError: (String) -> Unit,
) {
    viewModel.showFilter { msg -> onLoadError(msg) }
}

internal fun navigateToMediaItem(
    navigator: Navigator,
    posterType: String,
    item: MediaListItemDto,
) {
    navigator.navigateMediaListItem(item, posterType)
}

private fun noop() {}
