/*
 * Registers the navigation entry that shows the offline media list for an OfflineMediaListNavKey.
 * The key's type and imdbId choose the view model instance and also go to the screen, together
 * with its title and fromDetail flag. Screen actions either push new navigation keys (movie or
 * episode download, subtitles, transfers) or go to the platform port (pause, resume, play,
 * delete). Each callback lambda is remembered against the values it captures, so it is rebuilt
 * only when one of those values changes.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.offlinemedialist

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.ui.LocalNavAnimatedContentScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.TransferNavKey
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.TransferTab
import com.soltetec.diskpanda.feature.media.api.navigation.EpisodeDownloadNavKey
import com.soltetec.diskpanda.feature.media.api.navigation.MovieDownloadNavKey
import com.soltetec.diskpanda.feature.offline.api.navigation.DownloadSubtitleNavKey
import com.soltetec.diskpanda.feature.theater.api.bridge.OfflineMediaListAppCallbacks
import com.soltetec.diskpanda.feature.theater.api.bridge.OfflineMediaListPlatformPort
import com.soltetec.diskpanda.feature.theater.api.navigation.OfflineMediaListNavKey

/**
 * onMediaInfoClick defaults to a lambda that does nothing, so a caller that leaves it out gets no
 * reaction to media info taps.
 */
fun EntryProviderScope<NavKey>.offlineMediaListEntry(
    navigator: Navigator,
    platformPort: OfflineMediaListPlatformPort,
    onMediaInfoClick: (Int, String, String) -> Unit = { _, _, _ -> },
) {
    // LocalContext is read inside this composable block, so it is a remember key for onPlayFile
    // and the play callback is rebuilt if the context changes.
    entry<OfflineMediaListNavKey> { key ->
        val context = LocalContext.current

        // One view model per media type and IMDb id
        val viewModel = hiltViewModel<OfflineMediaListViewModel, OfflineMediaListViewModel.Factory>(
            key = "offline_media_list_${key.type}_${key.imdbId}",
        ) { factory ->
            factory.create(key.type, key.imdbId)
        }

        // hideMediaInfo is set directly from key.fromDetail, with no other condition.
        OfflineMediaListScreen(
            type = key.type,
            imdbId = key.imdbId,
            title = key.title,
            hideMediaInfo = key.fromDetail,
            viewModel = viewModel,
            animatedVisibilityScope = LocalNavAnimatedContentScope.current,
            onBackClick = remember(navigator) { navigator::goBack },
            onMediaInfoClick = onMediaInfoClick,
            onDownloadMoreClick = remember(navigator, platformPort) {
                { imdbId: String, type: Int ->
                    if (type == 1) {
                        // Only a type of exactly 1 leads to the movie download page; every other
                        // value, including unexpected ones, falls through to the episode branch.
                        navigator.navigate(MovieDownloadNavKey(imdbId))
                    } else {
                        // The device language is read from the port each time this branch runs,
                        // not when the lambda is remembered.
                        navigator.navigate(EpisodeDownloadNavKey(imdbId, 1, platformPort.deviceLang()))
                    }
                }
            },
            appCallbacks = OfflineMediaListAppCallbacks(
                onPauseDownload = remember(platformPort) { { fid: Any? -> platformPort.pauseDownload(fid as String) } },
                onResumeDownload = remember(platformPort) { { fid: Any? -> platformPort.resumeDownload(fid as String) } },
                onPlayFile = remember(platformPort, context, key) {
                    { fid: Any? -> platformPort.playDownloadedFile(context, fid as String, key.type) }
                },
                onSubtitleClick = remember(navigator, platformPort) {
                    { fid: Any? ->
                        navigator.navigate(DownloadSubtitleNavKey(fid as String, platformPort.subtitleOwnerUid()))
                    }
                },
                onTransferClick = remember(navigator) {
                    { navigator.navigate(TransferNavKey(TransferTab.Downloading)) }
                },
                // No-op
                onDownloadMoreClick = { _: Any?, _: Any? -> },
                onDeleteFiles = remember(platformPort, viewModel) {
                    { ids: Any? ->
                        val fids = (ids as List<*>).map { it as String }
                        // Each id is cast to String, so a non-String element throws. The same fids
                        // list goes to viewModel.deleteComplete, but only when the port calls the
                        // completion lambda.
                        platformPort.deleteFiles(fids) { viewModel.deleteComplete(fids) }
                    }
                },
            ),
        )
    }
}
