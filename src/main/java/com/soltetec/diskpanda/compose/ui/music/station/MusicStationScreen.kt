/*
 * Compose screen for the user's music station. MusicStationScreen gets a Hilt view model, collects
 * its UI state and passes it to a stateless content composable built on MusicWithFilesScaffold.
 * Each scaffold callback is turned into a MusicStationAction by a small private helper and sent
 * back through one lambda. The screen handles navigation and dialogs for some actions first, then
 * forwards every action to viewModel.onAction. A local flag controls a download confirmation
 * dialog, which sends StartDownload with the loaded file list.
 */
package com.soltetec.diskpanda.compose.ui.music.station

import android.content.Context
import androidx.annotation.OptIn
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.common.util.UnstableApi
import com.android.resources.R
import com.ramcosta.composedestinations.generated.destinations.MusicArtistDetailSlideScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicArtistsScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicPlayBottomScreenDestination
import com.ramcosta.composedestinations.generated.destinations.UpdateMusicListCoverScreenDestination
import com.ramcosta.composedestinations.generated.destinations.UpdateMusicListCoverScreenDestinationNavArgs
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.base.parseTextWithStyle
import com.soltetec.diskpanda.compose.ui.common.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.MessageHintDialog
import com.soltetec.diskpanda.compose.ui.common.composables.RemoteImage
import com.soltetec.diskpanda.compose.ui.music.composable.MusicWithFilesScaffold
import com.soltetec.diskpanda.compose.ui.music.cover.UpdateMusicListCoverFrom
import com.soltetec.diskpanda.compose.ui.music.cover.UpdateMusicListNavArg
import com.soltetec.diskpanda.compose.util.ObserveAsEvents
import com.soltetec.diskpanda.core.common.successData
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile
import com.soltetec.diskpanda.db.entity.music.artist.MusicArtistEntity
import com.soltetec.diskpanda.db.entity.music.artist.toMusicArtist
import com.soltetec.diskpanda.db.entity.music.toFilePreviewModel
import com.soltetec.diskpanda.model.MusicFiles
import com.soltetec.diskpanda.utils.getActivity
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.view.dialog.MusicFileMoreDialogFragment
import java.util.ArrayList

/**
 * Route composable: it owns the side effects that need the navigator, the activity or local dialog
 * state, and leaves everything else to the view model.
 */
@OptIn(UnstableApi::class)
@Composable
fun MusicStationScreen(
    navigator: DestinationsNavigator
) {
    val viewModel = hiltViewModel<MusicStationViewModel>()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // updates are paused while the screen is in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // When true, the download confirmation dialog is shown. It is held with remember, not
    // rememberSaveable, so it survives recomposition but resets on a configuration change.
    var simpleModel by remember { mutableStateOf(false) }
    ObserveAsEvents(viewModel.eventChannelFlow) {

    }
    // The loading flag belongs to the view model; dismissing the loading dialog clears it from
    // here.
    LoadingDialogContainer(
        viewModel.loading,
        { viewModel.loading = false }
    ) {
        MusicStationScreenContent(
            uiState
        ) { action ->
            when (action) {
                is MusicStationAction.Back -> {
                    navigator.popBackStack()
                }

                is MusicStationAction.ItemClick -> {
                    // For ItemClick the file is the tapped row; for PlayAll it is the first loaded
                    // file, picked in onPlayAllClick. Both open the same player destination.
                    navigator.navigate(
                        MusicPlayBottomScreenDestination(
                            MusicFiles.MusicStation(action.item)
                        )
                    )
                }

                is MusicStationAction.PlayAll -> {
                    navigator.navigate(
                        MusicPlayBottomScreenDestination(
                            MusicFiles.MusicStation(action.item)
                        )
                    )
                }

                is MusicStationAction.RandomPlayAll -> {
                    // Same destination as PlayAll, but with shuffleMode set so the player starts
                    // in random order.
                    navigator.navigate(
                        MusicPlayBottomScreenDestination(
                            MusicFiles.MusicStation(
                                action.item,
                                shuffleMode = true
                            )
                        )
                    )
                }

                is MusicStationAction.MoreClick -> {
                    // getActivity can return null, and then no dialog is shown; a null fid is
                    // passed on as an empty string.
                    val activity = context.getActivity()
                    if (activity != null) {
                        activity.showDialogFragment(
                            MusicFileMoreDialogFragment.newInstance(
                                action.item.fid ?: ""
                            )
                        )
                    }
                }

                is MusicStationAction.ArtistClick -> {
                    navigator.navigate(MusicArtistDetailSlideScreenDestination(action.item.toMusicArtist()))
                }

                is MusicStationAction.MoreArtistClick -> {
                    navigator.navigate(MusicArtistsScreenDestination(action.artistList))
                }

                // The cover editor is opened with STATION as its source and an empty second
                // argument.
                MusicStationAction.CustomCoverClick -> {
                    navigator.navigate(
                        UpdateMusicListCoverScreenDestination(
                            UpdateMusicListCoverScreenDestinationNavArgs(
                                UpdateMusicListNavArg(UpdateMusicListCoverFrom.STATION, "")
                            )
                        )
                    )
                }

                // Download only opens the confirmation here; the download itself starts through
                // StartDownload in onConfirm below.
                MusicStationAction.DownloadClick -> {
                    simpleModel = true
                }

                else -> Unit
            }
            // Every action reaches the view model, including those already handled above;
            // ToggleSort, ToggleType and RefreshData are handled only there.
            viewModel.onAction(action)
        }

        if (simpleModel) {
            // Uses the loaded files, or an empty list while the result is not a success. The count
            // picks the plural form, so with 3 files the message is built from the plural form for
            // 3 with 3 as its argument.
            val files = uiState.filesResult.successData ?: listOf()
            MessageHintDialog(
                message = pluralStringResource(
                    id = R.plurals.sureToDownloadFiles, count = files.size, files.size
                ),
                onDismiss = {
                    simpleModel = false
                },
                onConfirm = {
                    viewModel.onAction(MusicStationAction.StartDownload(files))
                }
            )
        }
    }

}

/**
 * Stateless content: it reads uiState and reports every interaction as a MusicStationAction.
 */
@Composable
private fun MusicStationScreenContent(
    uiState: MusicStationUiState,
    onAction: (MusicStationAction) -> Unit
) {
    MusicWithFilesScaffold(
        uiState.artistList,
        "",
        uiState.topActionData.reverse,
        uiState.topActionData.type,
        uiState.filesResult,
        "${UserDataHelper.instance.userInfo?.username}'s Music Station",
        "",
        descContent = {
            renderDetailDescription(onAction)
        },
        bgContent = {
            renderCoverBackground(uiState)
        },
        playClick = {
            onPlayAllClick(uiState, onAction)
        },
        randomPlayClick = {
            onRandomPlayAllClick(uiState, onAction)
        },
        moreClick = {
            onMoreClick(it, onAction)
        },
        fileItemClick = {
            onItemClick(it, onAction)
        },
        continueClick = doNothing@{ },
        sortClick = {
            onToggleSortClick(onAction)
        },
        backClick = {
            onBackClick(onAction)
        },
        displayTypeClick = {
            onToggleTypeClick(onAction)
        },
        artistClick = {
            onArtistClick(onAction, it)
        },
        moreArtistClick = { onMoreArtistClick(onAction, it) },
        modifier = Modifier.fillMaxSize(),
        sort = listOf(
            stringResource(R.string.download),
            stringResource(R.string.custom_cover)
        ),
        colsCount = { text, index ->
            onCoverOptionSelected(index, text, onAction)
        },
        enableNestedScroll = true
    )
}

/**
 * Only the index is checked, not the label text; indices other than 0 and 1 send nothing.
 */
private fun onCoverOptionSelected(index: Int, text: String, onAction: (MusicStationAction) -> Unit) {
    when (index) {
        0 -> {
            onAction(MusicStationAction.DownloadClick)
        }

        1 -> {
            onAction(MusicStationAction.CustomCoverClick)
        }
    }
}

private fun onMoreArtistClick(
    onAction: (MusicStationAction) -> Unit,
    it: ArrayList<MusicArtistEntity>
) {
    onAction(MusicStationAction.MoreArtistClick(it))
}


private fun onArtistClick(onAction: (MusicStationAction) -> Unit, it: MusicArtistEntity) {
    onAction(MusicStationAction.ArtistClick(it))
}

/**
 * Builds the header description from a resource string; parseTextWithStyle styles the clickable
 * parts as bold, underlined primary text and the rest as faint white text.
 */
@Composable
private fun renderDetailDescription(onAction: (MusicStationAction) -> Unit) {
    val annotatedString = parseTextWithStyle(
        text = stringResource(id = R.string.music_station_detail_desc),
        clickTextStyle = SpanStyle(
            color = MaterialTheme.colorScheme.primary,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            textDecoration = TextDecoration.Underline
        ),
        defaultTextStyle = SpanStyle(
            color = Color.White.copy(alpha = 0.4f),
            fontSize = 13.sp
        )
    )
    // ClickableText reports the character offset of the tap, which is then checked for an
    // annotation.
    ClickableText(
        text = annotatedString,
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = 16.dp, bottom = 16.dp),
        style = TextStyle(textAlign = TextAlign.Start),
        onClick = { offset ->
            onTextAnnotationClick(annotatedString, onAction, offset)
        }
    )
}

/**
 * Only an annotation tagged BUTTON that covers the tapped offset counts. Any such hit sends
 * RefreshData, and taps on plain text do nothing.
 */
private fun onTextAnnotationClick(
    annotatedString: AnnotatedString,
    onAction: (MusicStationAction) -> Unit,
    offset: Int
) {
    val annotationState = annotatedString.getStringAnnotations(
        tag = "BUTTON",
        start = offset,
        end = offset
    ).firstOrNull()

    if (annotationState != null) {
        onAction(MusicStationAction.RefreshData)
    }
}

@Composable
private fun renderCoverBackground(uiState: MusicStationUiState) {
    // With no custom cover set, the bundled station background image is shown instead.
    if (uiState.cover.isEmpty()) {
        RemoteImage(
            com.soltetec.diskpanda.R.mipmap.ic_music_station_detail_bg,
            modifier = Modifier.fillMaxSize()
        )
    } else {
        RemoteImage(uiState.cover, modifier = Modifier.fillMaxSize())
    }
}

/**
 * Sends only the first loaded file as the start item. If the list is empty or not loaded yet, no
 * action is sent, so no navigation happens.
 */
private fun onPlayAllClick(uiState: MusicStationUiState, onAction: (MusicStationAction) -> Unit) {
    val first = uiState.filesResult.successData?.firstOrNull()
    if (first != null) {
        onAction(MusicStationAction.PlayAll(first.toFilePreviewModel()))
    }
}

/**
 * Same rule as onPlayAllClick; the screen adds the shuffle flag when it navigates.
 */
private fun onRandomPlayAllClick(uiState: MusicStationUiState, onAction: (MusicStationAction) -> Unit) {
    val first = uiState.filesResult.successData?.firstOrNull()
    if (first != null) {
        onAction(MusicStationAction.RandomPlayAll(first.toFilePreviewModel()))
    }
}

/**
 * Rows hold OfflineMusicFile, so the file is converted to a preview model before leaving the
 * content layer.
 */
private fun onMoreClick(it: OfflineMusicFile, onAction: (MusicStationAction) -> Unit) {
    onAction(MusicStationAction.MoreClick(it.toFilePreviewModel()))
}

private fun onItemClick(it: OfflineMusicFile, onAction: (MusicStationAction) -> Unit) {
    onAction(MusicStationAction.ItemClick(it.toFilePreviewModel()))
}

/**
 * The screen's when has no branch for ToggleType, so it falls to else and only the view model
 * handles it.
 */
private fun onToggleTypeClick(onAction: (MusicStationAction) -> Unit) {
    onAction(MusicStationAction.ToggleType)
}

/**
 * ToggleSort is also handled only by the view model.
 */
private fun onToggleSortClick(onAction: (MusicStationAction) -> Unit) {
    onAction(MusicStationAction.ToggleSort)
}

/**
 * The screen pops the back stack for Back, and the view model still receives the action
 * afterwards.
 */
private fun onBackClick(onAction: (MusicStationAction) -> Unit) {
    onAction(MusicStationAction.Back)
}
