/*
 * Renders the top-tracks detail page from the state that MusicTopTracksViewModel publishes, and
 * sends user input back to it as MusicTopTracksAction values. A loading dialog tied to the view
 * model's loading flag wraps a LoadingContainer, which shows retry handling until the file result
 * succeeds. It then hands the track list, the artists, the cover and the play settings to
 * MusicTopTracksWithFilesScaffold. Play, artist and back events go out through the caller's
 * callbacks. Refresh, toggle and download requests go to the view model. A local flag, set from
 * the overflow menu, controls a download confirmation dialog drawn after the main content.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.toptracks

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.common.successData
import com.soltetec.diskpanda.core.navigation.LocalSharedTransitionScope
import com.soltetec.diskpanda.core.ui.LoadingContainer
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.MessageHintDialog
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.core.ui.parseTextWithStyle
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTopTracksFileItem

@Composable
fun MusicTopTracksDetailScreen(
    animatedVisibilityScope: AnimatedVisibilityScope,
    viewModel: MusicTopTracksViewModel,
    onBackClick: () -> Unit,
    onCustomCoverClick: () -> Unit,
    onPlayMusic: (MusicTopTracksFileItem, List<MusicTopTracksFileItem>, String, Boolean) -> Unit,
    onFileMoreClick: (MusicTopTracksFileItem) -> Unit,
    onArtistClick: (MusicArtistListItem) -> Unit,
    onMoreArtistClick: (List<MusicArtistListItem>) -> Unit,
    modifier: Modifier = Modifier
) {
    // With no shared transition scope provided, the screen returns before drawing anything; the
    // scope value itself is not used here.
    LocalSharedTransitionScope.current ?: return

    // Each new uiState emission recomposes the screen, so play settings, cover and artists refresh
    // as soon as the view model updates them.
    val uiState by viewModel.uiState.collectAsState()
    // remember keeps the dialog flag across recompositions, but it resets if the composable leaves
    // the composition.
    var showDownloadDialog by remember { mutableStateOf(false) }

    // Dismissing the loading dialog writes false straight into the view model's loading flag.
    LoadingDialogContainer(
        viewModel.loading,
        onDismissRequest = { viewModel.loading = false },
        modifier = modifier.fillMaxSize(),
    ) {
        // Retry sends the same Refresh action as the link in the description text, and the content
        // lambda reads the track list from the success value's data.
        LoadingContainer(
            uiState.fileResult,
            onRetry = { viewModel.onAction(MusicTopTracksAction.Refresh) },
            modifier = Modifier.fillMaxSize()
        ) { success ->
            val files = success.data

            // Arguments are positional, so their order must match the scaffold's parameter order
            // exactly.
            MusicTopTracksWithFilesScaffold(
                uiState.artistList,
                uiState.playActionUiState.lastPlayFilename,
                uiState.playActionUiState.reverse,
                uiState.playActionUiState.type,
                files,
                stringResource(R.string.my_top_tracks),
                "",
                {
                    val description = stringResource(id = R.string.my_top_tracks_desc)
                    val annotatedString = parseTextWithStyle(
                        description,
                        SpanStyle(
                            color = MaterialTheme.colorScheme.primary,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold,
                            textDecoration = TextDecoration.Underline,
                        ),
                        SpanStyle(
                            color = Color.White.copy(alpha = 0.4f),
                            fontSize = 13.sp,
                        ),
                    )
                    // The tap handler passes the same offset as start and end, so only an
                    // annotation covering the tapped character matches.
                    ClickableText(
                        text = annotatedString,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = 16.dp, bottom = 16.dp),
                        onClick = { offset ->
                            // Tapping the "BUTTON" annotation reloads the top tracks
                            annotatedString.getStringAnnotations(
                                tag = "BUTTON",
                                start = offset,
                                end = offset,
                            ).firstOrNull()?.let {
                                viewModel.onAction(MusicTopTracksAction.Refresh)
                            }
                        },
                    )
                },
                {
                    // An empty cover string falls back to the bundled background image; any other
                    // value is loaded as a remote image.
                    if (uiState.cover.isEmpty()) {
                        RemoteImage(
                            R.mipmap.ic_top_tracks_bg,
                            Modifier.fillMaxSize()
                        )
                    } else {
                        RemoteImage(
                            uiState.cover,
                            Modifier.fillMaxSize()
                        )
                    }
                },
                {
                    // Playback starts from the first track with the whole list as the queue; with
                    // no tracks, firstOrNull yields null and nothing is played.
                    files.firstOrNull()?.let { onPlayMusic(it, files, "topTracks", false) }
                },
                {
                    // This is the same call as the previous play action, with the final flag set
                    // to true instead of false.
                    files.firstOrNull()?.let { onPlayMusic(it, files, "topTracks", true) }
                },
                onFileMoreClick,
                { file ->
                    onPlayMusic(file, files, "topTracks", false)
                },
                {
                    // Toggling only dispatches the action; the new type and order come back
                    // through uiState.playActionUiState on the next emission.
                    viewModel.onAction(
                        MusicTopTracksAction.ToggleType
                    )
                },
                {},
                {
                    viewModel.onAction(
                        MusicTopTracksAction.ToggleReverse
                    )
                },
                onBackClick,
                { artistId ->
                    uiState.artistList.firstOrNull { artist -> artist.id == artistId }?.let(onArtistClick)
                },
                onMoreArtistClick,
                moreActions = listOf(
                    stringResource(id = R.string.download),
                    stringResource(id = R.string.custom_cover)
                ),
                moreActionClick = { _, index ->
                    when (index) {
                        // The indexes follow the order of moreActions: 0 is the download entry and
                        // 1 is the custom cover entry, so reordering that list means updating
                        // these branches.
                        0 -> showDownloadDialog = true
                        1 -> onCustomCoverClick()
                    }
                },
            )
        }
    }

    // The dialog is composed outside LoadingDialogContainer, so it is not part of the content
    // gated by the file result.
    if (showDownloadDialog) {
        // When the result is not a success, the list is empty: the plural message is built with a
        // count of 0, and confirming dispatches StartDownload with no files.
        val downloadFiles = uiState.fileResult.successData ?: emptyList()
        MessageHintDialog(
            message = pluralStringResource(
                R.plurals.sureToDownloadFiles,
                downloadFiles.size,
                downloadFiles.size,
            ),
            onDismiss = { showDownloadDialog = false },
            onConfirm = { viewModel.onAction(MusicTopTracksAction.StartDownload(downloadFiles)) }
        )
    }
}
