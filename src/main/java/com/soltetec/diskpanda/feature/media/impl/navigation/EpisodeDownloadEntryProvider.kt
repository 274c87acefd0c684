/*
 * Registers the episode download destination as a tall bottom sheet and renders its content. The
 * entry builder forwards the navigator and the play, download, pause and resume callbacks
 * unchanged into renderEpisodeDownload. That function builds a ViewModel from the nav key and
 * hands it, with the callbacks, to EpisodeDownloadScreen.
 */
package com.soltetec.diskpanda.feature.media.impl.navigation

import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import com.soltetec.diskpanda.feature.media.api.bridge.FileAndParentInfoBridgeDto
import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto
import androidx.hilt.navigation.compose.hiltViewModel
import com.soltetec.diskpanda.core.navigation.BottomSheetNavSpec
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.media.api.navigation.EpisodeDownloadNavKey
import com.soltetec.diskpanda.feature.media.impl.pages.episodedownload.EpisodeDownloadScreen
import com.soltetec.diskpanda.feature.media.impl.pages.episodedownload.EpisodeDownloadViewModel
import compose.EntryScope

/**
 * The callbacks are not interpreted here, so the host decides what each episode action does; this
 * function only binds them to EpisodeDownloadNavKey entries.
 */
fun EntryScope.episodeDownloadEntry(
    navigator: Navigator,
    onPlayClick: (FragmentActivity, FilePreviewBridgeDto) -> Unit,
    onDownloadClick: (FragmentActivity, FilePreviewBridgeDto, FileAndParentInfoBridgeDto) -> Unit,
    onPauseClick: (FilePreviewBridgeDto) -> Unit,
    onResumeClick: (FilePreviewBridgeDto) -> Unit,
) {
    // The metadata tags the entry for BottomSheetSceneStrategy with the TallContent spec; without
    // it the destination would not be presented as a sheet.
    entry<EpisodeDownloadNavKey>(
        metadata = BottomSheetSceneStrategy.bottomSheet(BottomSheetNavSpec.TallContent),
    ) { key -> renderEpisodeDownload(navigator, onPlayClick, onDownloadClick, onPauseClick, onResumeClick, key) }
}

@Composable
internal fun renderEpisodeDownload(
    navigator: Navigator,
    onPlayClick: (FragmentActivity, FilePreviewBridgeDto) -> Unit,
    onDownloadClick: (FragmentActivity, FilePreviewBridgeDto, FileAndParentInfoBridgeDto) -> Unit,
    onPauseClick: (FilePreviewBridgeDto) -> Unit,
    onResumeClick: (FilePreviewBridgeDto) -> Unit,
    key: EpisodeDownloadNavKey,
) {
    // Keying by instanceId gives two sheets opened for the same title and season separate
    // ViewModels, while recomposition of one sheet reuses its own; the factory receives imdbId,
    // season and lang only when the ViewModel is first created under that key.
    val vm = hiltViewModel<EpisodeDownloadViewModel, EpisodeDownloadViewModel.Factory>(
        key = "episode_download_${key.instanceId}",
        creationCallback = { factory ->
            factory.create(key.imdbId, key.season, key.lang)
        },
    )

    // Back is handled here by popping the navigator, and the other actions go to the caller's
    // callbacks.
    EpisodeDownloadScreen(
        imdbId   = key.imdbId,
        viewModel = vm,
        onBackClick = { navigator.goBack() },
        onPlayClick     = onPlayClick,
        onDownloadClick = onDownloadClick,
        onPauseClick    = onPauseClick,
        onResumeClick   = onResumeClick,
    )
}
