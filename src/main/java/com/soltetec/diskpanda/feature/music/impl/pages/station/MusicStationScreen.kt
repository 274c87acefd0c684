/*
 * Renders a music station page. It collects the view model's UI state, wraps the page in a loading
 * dialog and a loading container that can retry, and hands the loaded files, title, artists, cover
 * and top-bar settings to MusicStationWithFilesScaffold through positional values and lambdas.
 * User actions become MusicStationAction values sent to viewModel.onAction, or leave through the
 * navigation callbacks. A local flag, set from the download menu entry, shows a confirmation
 * dialog that sends StartDownload with the currently loaded files.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.station

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.resources.R
import com.soltetec.diskpanda.core.common.getSuccessData
import com.soltetec.diskpanda.core.ui.LoadingContainer
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.MessageHintDialog
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.core.ui.parseTextWithStyle
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicStationFileItem

@Composable
fun MusicStationScreen(
    viewModel: MusicStationViewModel,
    onBackClick: () -> Unit,
    onPlayMusic: (MusicStationFileItem, Boolean) -> Unit,
    onFileMoreClick: (MusicStationFileItem) -> Unit,
    onArtistClick: (MusicArtistListItem) -> Unit,
    onMoreArtistClick: (List<MusicArtistListItem>) -> Unit,
    onCustomCoverClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Collection pauses while the lifecycle is below started, and each new state recomposes
    // everything that reads uiState below.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Controls the download confirmation dialog; remember keeps it across recompositions but not
    // across activity recreation, so an open dialog closes on a configuration change.
    val visibility =
        remember {
            mutableStateOf(false)
        }
    // The loading flag is owned by the view model, and dismissing the dialog clears it directly
    // rather than through an action.
    LoadingDialogContainer(
        loading = viewModel.loading,
        onDismissRequest = { viewModel.loading = false },
        modifier = modifier
    ) {
        // The scaffold is composed only for a successful filesResult; the retry button sends the
        // same RefreshData action as the link in the description text.
        LoadingContainer(
            result = uiState.filesResult,
            onRetry = { viewModel.onAction(MusicStationAction.RefreshData) },
            modifier = Modifier.fillMaxSize(),
        ) { success ->

            val data = success.data

            val artistList = uiState.artistList
            val isReversed = uiState.topActionData.reverse
            val displayType = uiState.topActionData.type
            val title = uiState.title
            // The order of this list defines the menu indices handled in menuContent, so
            // reordering or inserting an entry must be mirrored there.
            val playableTips =
                listOf(
                    stringResource(R.string.download),
                    stringResource(R.string.custom_cover),
                )

            // Most arguments are positional, so reordering them can silently bind a value to a
            // different scaffold parameter of the same type, such as one of the two strings or one
            // of the no-argument lambdas.
            MusicStationWithFilesScaffold(
                artistList,
                "",
                isReversed,
                displayType,
                data,
                title,
                "",
                {
                    // The description resource is split by parseTextWithStyle into a clickable
                    // part, styled bold, underlined and in the primary colour, and the remaining
                    // text in 40% white at the same 13 sp size.
                    val s = stringResource(R.string.music_station_detail_desc)
                    val baseStyle =
                        SpanStyle(
                            fontSize = 13.sp,
                            color = MaterialTheme.colorScheme.primary,
                            fontWeight = FontWeight.Bold,
                            textDecoration = TextDecoration.Underline,
                        )
                    val annotatedString =
                        parseTextWithStyle(
                            text = s,
                            clickTextStyle = baseStyle,
                            defaultTextStyle = SpanStyle(
                                Color.White.copy(alpha = 0.4f),
                                fontSize = 13.sp
                            )
                        )
                    val style = TextStyle(
                        textAlign = TextAlign.Start
                    )
                    ClickableText(
                        modifier = Modifier.fillMaxWidth().padding(end = 16.dp, bottom = 16.dp),
                        text = annotatedString,
                        style =
                        style,
                        onClick = { offset ->
                            // A tap on the "BUTTON" span reloads the station data
                            val annotation = annotatedString.getStringAnnotations("BUTTON", offset, offset).firstOrNull()
                            if (annotation != null) {
                                viewModel.onAction(MusicStationAction.RefreshData)
                            }
                        },
                    )
                },
                {
                    // An empty cover string falls back to the bundled station background instead
                    // of loading a remote image.
                    if (uiState.cover.isEmpty()) {
                        RemoteImage(R.mipmap.ic_music_station_detail_bg, Modifier.fillMaxSize())
                    } else {
                        RemoteImage(uiState.cover, Modifier.fillMaxSize())
                    }
                },
                { data.firstOrNull()?.let { onPlayMusic(it, false) } },
                { data.firstOrNull()?.let { onPlayMusic(it, true) } },
                onFileMoreClick,
                { file -> onPlayMusic(file, false) },
                { viewModel.onAction(MusicStationAction.ToggleType) },
                {},
                { viewModel.onAction(MusicStationAction.ToggleSort) },
                onBackClick,
                { artistId ->
                    val artist =
                        uiState.artistList.firstOrNull { it.id ==
                                artistId }
                    // Artist ids that are not in the current artistList are ignored, so a stale
                    // click does nothing.
                    if (artist != null) {
                        onArtistClick(artist)
                    }
                },
                onMoreArtistClick,
                actions = playableTips,
                menuContent = { _, index ->
                    // Indices follow playableTips: 0 = download, 1 = custom cover
                    when (index) {
                        // Only opens the confirmation dialog below; the download itself starts
                        // from that dialog's confirm action.
                        0 -> visibility.value = true
                        1 -> onCustomCoverClick()
                    }
                },
                showHeader = true
            )
        }
    }

    // The dialog sits outside the loading containers, so it is composed even when no files have
    // loaded. In that case files is empty and the plural is built for a count of 0. With 12 loaded
    // files, the message uses quantity 12 and confirming sends StartDownload with those 12 items.
    if (visibility.value) {
        val files = uiState.filesResult.getSuccessData() ?: emptyList()
        MessageHintDialog(
            pluralStringResource(
                R.plurals.sureToDownloadFiles,
                files.size,
                files.size
            ),
            onDismiss = { visibility.value = false },
            onConfirm = {
                viewModel.onAction(MusicStationAction.StartDownload(files))
            },
        )
    }
}
