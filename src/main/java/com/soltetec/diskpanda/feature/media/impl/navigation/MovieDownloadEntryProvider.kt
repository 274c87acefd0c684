/*
 * Registers a movie-download destination that opens as a tall bottom sheet and builds its content
 * for each navigation key. movieDownloadEntry computes the sheet metadata once and hands every key
 * to movieDownloadEntryContent. That function creates a view model for the key's imdbId and passes
 * it to MovieDownloadScreen along with the host's play, download, pause and resume callbacks,
 * unchanged. Back presses go to the navigator.
 */
package com.soltetec.diskpanda.feature.media.impl.navigation

import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import com.soltetec.diskpanda.feature.media.api.bridge.FileAndParentInfoBridgeDto
import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto
import androidx.hilt.navigation.compose.hiltViewModel
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.BottomSheetNavSpec
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.media.api.navigation.MovieDownloadNavKey
import com.soltetec.diskpanda.feature.media.impl.pages.moviedownload.MovieDownloadScreen
import com.soltetec.diskpanda.feature.media.impl.pages.moviedownload.MovieDownloadViewModel

fun EntryScope.movieDownloadEntry(
    navigator: Navigator,
    onPlayClick: (FragmentActivity, FilePreviewBridgeDto) -> Unit,
    onDownloadClick: (FragmentActivity, FilePreviewBridgeDto, FileAndParentInfoBridgeDto) -> Unit,
    onPauseClick: (FilePreviewBridgeDto) -> Unit,
    onResumeClick: (FilePreviewBridgeDto) -> Unit,
) {
    // Computed once at registration, so the metadata lambda below returns this same value for
    // every key.
    val metadata = BottomSheetSceneStrategy.bottomSheet(BottomSheetNavSpec.TallContent)
    // Registers the entry with its content key, metadata and content.
    addEntryProvider(MovieDownloadNavKey::class, { it.toString() }, { metadata }) { key ->
        movieDownloadEntryContent(navigator, onPlayClick, onDownloadClick, onPauseClick, onResumeClick, key)
    }
}

@Composable
internal fun movieDownloadEntryContent(
    navigator: Navigator,
    onPlayClick: (FragmentActivity, FilePreviewBridgeDto) -> Unit,
    onDownloadClick: (FragmentActivity, FilePreviewBridgeDto, FileAndParentInfoBridgeDto) -> Unit,
    onPauseClick: (FilePreviewBridgeDto) -> Unit,
    onResumeClick: (FilePreviewBridgeDto) -> Unit,
    key: MovieDownloadNavKey,
) {
    // The explicit key gives each title its own view model in the store, for example imdbId "tt1"
    // maps to "movie_download_tt1". Without it, entries for different titles could reuse one
    // instance created for the first imdbId, because the factory only runs on first creation.
    val viewModel: MovieDownloadViewModel =
        hiltViewModel<MovieDownloadViewModel, MovieDownloadViewModel.Factory>(
            key = "movie_download_${key.imdbId}",
        ) { factory ->
            factory.create(key.imdbId)
        }
    // The same imdbId goes to both the screen and the view model factory, so the two always refer
    // to one title.
    MovieDownloadScreen(
        imdbId = key.imdbId,
        viewModel = viewModel,
        onBackClick = navigator::goBack,
        onPlayClick = onPlayClick,
        onDownloadClick = onDownloadClick,
        onPauseClick = onPauseClick,
        onResumeClick = onResumeClick,
    )
}
