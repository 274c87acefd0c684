/*
 * Shows the user's top tracks as a list screen, with a background cover, an artist row, a menu and
 * a description that holds a refresh link. MusicTopTracksDetailScreen collects the Hilt view
 * model's ui state and passes it to the private content composable. The content composable turns
 * each scaffold callback into a MusicTopTracksAction. One handler lambda turns some actions into
 * navigation, a dialog fragment or a local dialog flag, and then passes every action on to the
 * view model. A download confirmation dialog, driven by that flag, sends StartDownload straight to
 * the view model with the current successful file list.
 */
package com.soltetec.diskpanda.compose.ui.music.toptrack

import androidx.annotation.OptIn
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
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
import com.soltetec.diskpanda.compose.base.RouteBuilder.currentAnimatedVisibilityScope
import com.soltetec.diskpanda.compose.base.RouteBuilder.currentSharedTransitionScope
import com.soltetec.diskpanda.compose.base.parseTextWithStyle
import com.soltetec.diskpanda.core.ui.MessageHintDialog
import com.soltetec.diskpanda.compose.ui.common.composables.RemoteImage
import com.soltetec.diskpanda.compose.ui.main.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.compose.ui.music.composable.MusicWithFilesScaffold
import com.soltetec.diskpanda.compose.ui.music.cover.UpdateMusicListCoverFrom
import com.soltetec.diskpanda.compose.ui.music.cover.UpdateMusicListNavArg
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.compose.util.getSuccessData
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile
import com.soltetec.diskpanda.db.entity.music.toFilePreviewModel
import com.soltetec.diskpanda.db.entity.music.artist.toMusicArtist
import com.soltetec.diskpanda.model.MusicFiles
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.getActivity
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.view.dialog.MusicFileMoreDialogFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Entry composable for the top tracks screen. It owns the view model, the coroutine scope used for
 * play navigation and the download dialog flag, and it provides the navigation
 * AnimatedVisibilityScope to the content below.
 */
@OptIn(UnstableApi::class)
@Composable
fun MusicTopTracksDetailScreen(
    navigator: DestinationsNavigator,
    animatedVisibilityScope: AnimatedVisibilityScope,
) {
    val viewModel: MusicTopTracksViewModel = hiltViewModel()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Kept with remember rather than in the view model, so the flag starts false each time this
    // screen enters composition.
    val showDownloadDialog = remember { mutableStateOf(false) }
    // Lifecycle-aware collection, so state updates are only collected while the lifecycle is at
    // least started.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Exposes the navigation AnimatedVisibilityScope through LocalNavAnimatedVisibilityScope to
    // everything composed inside this block.
    CompositionLocalProvider(value = LocalNavAnimatedVisibilityScope provides animatedVisibilityScope) {
        val sharedTransitionScope = currentSharedTransitionScope()
        // The handler is keyed on uiState as well as the other inputs. Without that key, PlayAll
        // and FileItemClick would keep the file list from an earlier state.
        sharedTransitionScope.MusicTopTracksDetailContent(
            uiState,
            onAction = remember(viewModel, uiState, context, navigator, scope) {
                { action: MusicTopTracksAction ->
                    if (action == MusicTopTracksAction.BackClicked) {
                        // Popping the back stack does not end handling: the action still reaches
                        // viewModel.onAction below.
                        navigator.popBackStack()
                    } else if (action is MusicTopTracksAction.PlayAll) {
                        // Acts only when getSuccessData yields a list and that list is not empty.
                        // Otherwise the play request is silently dropped.
                        uiState.fileResult.getSuccessData()?.let {
                            if (it.isNotEmpty()) {
                                val firstFile = it.first()
                                // The whole list is mapped and serialized to JSON on
                                // Dispatchers.Default, so the main thread stays free for long
                                // lists.
                                scope.launch(Dispatchers.Default) {
                                    // Example: for three tracks [A, B, C], A is the starting file
                                    // and all three are serialized as the queue. shuffleMode is
                                    // true when the shuffle button sent PlayAll(true), and false
                                    // for the plain play button.
                                    val jsonMusicWithData =
                                        MusicFiles.MusicWithJson(
                                            file = firstFile.toFilePreviewModel(),
                                            from = "musicStation",
                                            json = GSON.toJson(it.map { it.toFilePreviewModel() }),
                                            shuffleMode = action.shuffleMode
                                        )
                                    // Navigation has to go back to the main dispatcher, because
                                    // the navigator is driven from the UI thread.
                                    withContext(Dispatchers.Main) {
                                        navigator.navigate(
                                            MusicPlayBottomScreenDestination(
                                                musicFiles = jsonMusicWithData
                                            )
                                        )
                                    }
                                }

                            }
                        }

                    } else if (action is MusicTopTracksAction.FileItemClick) {
                        // Same flow as PlayAll, but the tapped file is where playback starts, the
                        // full list is still the queue, and shuffle is always off.
                        uiState.fileResult.getSuccessData()?.let {
                            if (it.isNotEmpty()) {
                                // As with PlayAll, the list is serialized off the main thread
                                // before navigating.
                                scope.launch(Dispatchers.Default) {
                                    val jsonMusicWithData =
                                        MusicFiles.MusicWithJson(
                                            file = action.file,
                                            from = "musicStation",
                                            json = GSON.toJson(it.map { it.toFilePreviewModel() }),
                                            shuffleMode = false
                                        )
                                    withContext(Dispatchers.Main) {
                                        navigator.navigate(
                                            MusicPlayBottomScreenDestination(
                                                musicFiles = jsonMusicWithData
                                            )
                                        )
                                    }
                                }
                            }
                        }

                    } else if (action is MusicTopTracksAction.FileMoreClick) {
                        // If the context does not resolve to an activity, no dialog is shown. A
                        // file with a null fid is passed as an empty string.
                        context.getActivity()?.let {
                            it.showDialogFragment(
                                MusicFileMoreDialogFragment.newInstance(
                                    action.file.fid ?: ""
                                )
                            )
                        }
                    } else if (action is MusicTopTracksAction.ArtistClick) {
                        // The tapped item is converted into a music artist and opens that artist's
                        // detail screen.
                        navigator.navigate(MusicArtistDetailSlideScreenDestination(musicArtist = action.item.toMusicArtist()))
                    } else if (action is MusicTopTracksAction.MoreArtistClick) {
                        // Opens the full artists screen with the list handed over by the
                        // scaffold's more-artists callback.
                        navigator.navigate(MusicArtistsScreenDestination(artistList = action.artistList))
                    } else if (action == MusicTopTracksAction.CustomCoverClick) {
                        // Opens the cover editor tagged as coming from the top tracks list. The
                        // second argument of the nav arg is left empty for this source.
                        navigator.navigate(
                            UpdateMusicListCoverScreenDestination(
                                UpdateMusicListCoverScreenDestinationNavArgs(
                                    UpdateMusicListNavArg(
                                        UpdateMusicListCoverFrom.TOP_TRACK,
                                        ""
                                    )
                                )
                            )
                        )
                    } else if (action == MusicTopTracksAction.DownloadClick) {
                        // Only raises the flag. The dialog below is composed on the next
                        // recomposition.
                        showDownloadDialog.value = true
                    }
                    // Every action, including those already handled above, is forwarded to the
                    // view model.
                    viewModel.onAction(action)
                }
            },
        )
        // The dialog stays in composition for as long as the flag is true.
        if (showDownloadDialog.value) {
            // Falls back to an empty list when the files are not loaded, so the hint is pluralized
            // for zero.
            val downloadFiles =
                uiState.fileResult.getSuccessData() ?: listOf<OfflineMusicFile>()
            // The count is used both to pick the plural form and as its format argument. With 5
            // files, quantity 5 selects the form and 5 is inserted into the text.
            val sureDownloadHint = pluralStringResource(
                R.plurals.sureToDownloadFiles,
                downloadFiles.size,
                downloadFiles.size
            )
            // Confirm only sends StartDownload. Clearing the flag happens in onDismiss.
            MessageHintDialog(
                sureDownloadHint,
                onConfirm = remember(viewModel, downloadFiles) {
                    {
                        // Sends the same list that the hint counted, captured when the lambda was
                        // remembered with downloadFiles as a key.
                        viewModel.onAction(MusicTopTracksAction.StartDownload(downloadFiles))
                    }
                },
                onDismiss = remember {
                    {
                        // Hides the dialog by clearing the flag read above.
                        showDownloadDialog.value = false
                    }
                })
        }

    }
}


/**
 * Stateless content composable. It maps UI state into MusicWithFilesScaffold parameters and wraps
 * every scaffold callback into a MusicTopTracksAction sent through onAction.
 */
@Composable
private fun SharedTransitionScope.MusicTopTracksDetailContent(
    state: MusicTopTracksDetailUiState,
    onAction: (MusicTopTracksAction) -> Unit,
) {
    // Reads back the scope provided through the composition local in the caller. It drives the
    // scaffold's enter and exit animation.
    val animatedVisibilityScope = currentAnimatedVisibilityScope()

    val artistList = state.artistList
    val lastPlayFilename = state.playActionUiState.lastPlayFilename
    val reverse = state.playActionUiState.reverse
    val type = state.playActionUiState.type
    // Passed on unchanged, so the scaffold decides how loading, error and success are shown.
    val files: Result<List<OfflineMusicFile>> = state.fileResult

    val topTitle = stringResource(R.string.my_top_tracks)

    // The menu labels that the scaffold shows. Their order must match the index mapping in
    // colsCount: 0 is download and 1 is custom cover.
    val topAvatarColorCover =
        listOf(
            stringResource(com.android.resources.R.string.download),
            stringResource(com.android.resources.R.string.custom_cover)
        )

    // Each callback is remembered with onAction as its key, so the scaffold gets stable lambdas
    // until the handler changes.
    MusicWithFilesScaffold(
        modifier = with(animatedVisibilityScope) { Modifier.animateEnterExit() },
        artistList = artistList,
        files = files,
        title = topTitle,
        secondTitle = "",
        bgContent = {
            if (state.cover.isEmpty()) {
                // An empty cover string falls back to the bundled top tracks background image.
                RemoteImage(com.soltetec.diskpanda.R.mipmap.ic_top_tracks_bg, Modifier.fillMaxSize())
            } else {
                RemoteImage(state.cover, Modifier.fillMaxSize())
            }
        },
        moreArtistClick = remember(onAction) {
            { artistList ->
                onAction(MusicTopTracksAction.MoreArtistClick(artistList))
            }
        },
        lastPlayFilename = lastPlayFilename,
        isLoadingFiles = reverse,
        type = type,
        backClick = remember(onAction) {
            {
                // Back is routed through the action handler, which pops the navigator.
                onAction(MusicTopTracksAction.BackClicked)
            }
        },
        artistClick = remember(onAction) {
            { artist ->
                onAction(MusicTopTracksAction.ArtistClick(artist))
            }
        },
        playClick = remember(onAction) {
            {
                // The plain play button starts the list in order, with shuffle off.
                onAction(MusicTopTracksAction.PlayAll(false))
            }
        },
        fileItemClick = remember(onAction) {
            { file ->
                onAction(MusicTopTracksAction.FileItemClick(file.toFilePreviewModel()))
            }
        },
        moreClick = remember(onAction) {
            { file ->
                onAction(
                    MusicTopTracksAction.FileMoreClick(
                        file.toFilePreviewModel()
                    )
                )
            }
        },
        randomPlayClick = remember(onAction) {
            {
                // The random play button sends the same PlayAll action, but with shuffle on.
                onAction(MusicTopTracksAction.PlayAll(true))
            }
        },
        continueClick = {},
        sortClick = remember(onAction) {
            {
                // Flips the sort direction in the view model. The next state's reverse value flows
                // back into the scaffold.
                onAction(MusicTopTracksAction.ToggleReverse)
            }
        },
        displayTypeClick = remember(onAction) {
            {
                // Switches the list display type in the view model, and the new type comes back
                // through the state.
                onAction(MusicTopTracksAction.ToggleType)
            }
        },
        sort = topAvatarColorCover,
        colsCount = remember(onAction) {
            { text, index ->
                when (index) {
                    // Index 0 of the menu opens the download confirmation dialog through the
                    // handler.
                    0 -> {
                        onAction(MusicTopTracksAction.DownloadClick)
                    }

                    1 -> {
                        // Index 1 of the menu opens the custom cover editor. Any other index is
                        // ignored.
                        onAction(MusicTopTracksAction.CustomCoverClick)
                    }
                }
            }
        },
        descContent = {
            val clickText = stringResource(R.string.my_top_tracks_desc)
            val clickStartTag = "BUTTON"
            val refreshFilesTextStyle =
                SpanStyle(color = MaterialTheme.colorScheme.primary, textDecoration = TextDecoration.Underline, fontWeight = FontWeight.Bold, fontSize = 13.sp)
            val descTextStyle =
                SpanStyle(color = Color.White.copy(alpha = 0.4F), fontSize = 13.sp)
            val annotatedString = parseTextWithStyle(
                clickText, refreshFilesTextStyle, descTextStyle
            )
            ClickableText(
                text = annotatedString,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 16.dp, bottom = 16.dp),
                onClick = remember(annotatedString, onAction) {
                    {
                        // A click on the tagged part of the description refreshes the files
                        annotatedString.getStringAnnotations(clickStartTag, it, it)
                            .firstOrNull()
                            ?.let { result ->
                                onAction(MusicTopTracksAction.RefreshFiles)
                            }
                    }
                },

                )
        },
        enableNestedScroll = true
    )
}
