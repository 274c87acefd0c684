/*
 * Shows one music list, either newly added tracks or hi-res tracks, chosen by a
 * MusicNewAddHiResType. The content composable holds no state: it draws MusicWithFilesScaffold
 * from a MusicNewAddHiResUiState and turns each gesture into a MusicNewAddHiResAction. The
 * destination composable gets its view model from Hilt and collects uiState with the lifecycle. It
 * handles navigation, the file menu and the download prompt itself, then passes every action on to
 * vm.onAction. A download needs two steps: DownloadClick only opens a confirmation dialog, and
 * StartDownload with the current file list is sent only when the user confirms.
 */
package com.soltetec.diskpanda.compose.ui.music.addandhires

import androidx.annotation.OptIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.ExternalModuleGraph
import com.ramcosta.composedestinations.generated.destinations.MusicArtistDetailSlideScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicArtistsScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicPlayBottomScreenDestination
import com.ramcosta.composedestinations.generated.destinations.UpdateMusicListCoverScreenDestination
import com.ramcosta.composedestinations.generated.destinations.UpdateMusicListCoverScreenDestinationNavArgs
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.base.parseTextWithStyle
import com.soltetec.diskpanda.core.ui.MessageHintDialog
import com.soltetec.diskpanda.compose.ui.common.LoadingDialogContainer
import com.soltetec.diskpanda.compose.ui.common.composables.RemoteImage
import com.soltetec.diskpanda.compose.ui.music.composable.MusicWithFilesScaffold
import com.soltetec.diskpanda.compose.ui.music.cover.UpdateMusicListCoverFrom
import com.soltetec.diskpanda.compose.ui.music.cover.UpdateMusicListNavArg
import com.soltetec.diskpanda.compose.ui.music.station.MusicNewAddHiResType
import com.soltetec.diskpanda.compose.util.ObserveAsEvents
import com.soltetec.diskpanda.compose.util.getSuccessData
import com.soltetec.diskpanda.db.entity.music.toFilePreviewModel
import com.soltetec.diskpanda.db.entity.music.artist.toMusicArtist
import com.soltetec.diskpanda.model.MusicFiles
import com.soltetec.diskpanda.utils.getActivity
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.view.dialog.MusicFileMoreDialogFragment

/**
 * Reads only from state and reports through onAction, so the caller owns all decisions; the same
 * UI can be driven by any state value.
 */
@Composable
private fun MusicNewAddHiResScreenContent(
    state: MusicNewAddHiResUiState,
    onAction: (MusicNewAddHiResAction) -> Unit
) {
    // The scaffold's loading flag and display type both come from topActionData, the title comes
    // from state.type, and the last-played name and second title are fixed empty strings.
    MusicWithFilesScaffold(
        artistList = state.artistList,
        lastPlayFilename = "",
        isLoadingFiles = state.topActionData.reverse,
        type = state.topActionData.type,
        files = state.filesResult,
        title = state.type.title,
        secondTitle = "",
        descContent = {
            val annotatedString = parseTextWithStyle(
                stringResource(
                    id = when (state.type) {
                        // This when is an expression with no else, so Kotlin requires it to be
                        // exhaustive; a new MusicNewAddHiResType value will not compile until it
                        // gets a description here and a background below.
                        MusicNewAddHiResType.NEW_ADDED -> {
                            R.string.music_new_added_detail_desc
                        }

                        MusicNewAddHiResType.HI_RES -> {
                            R.string.music_hi_res_detail_desc
                        }
                    }
                ),
                SpanStyle(
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline
                ),
                SpanStyle(
                    color = Color.White.copy(alpha = 0.4f),
                    fontSize = 13.sp,
                )
            )
            ClickableText(
                text = annotatedString,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 16.dp, bottom = 16.dp),
                style = TextStyle(textAlign = TextAlign.Start),
                onClick = { offset ->
                    // Only taps on the part annotated as "BUTTON" trigger a refresh
                    annotatedString.getStringAnnotations("BUTTON", offset, offset).firstOrNull()?.let {
                        // getStringAnnotations with start and end both set to the tapped offset
                        // returns only annotations whose range covers that character, so a tap on
                        // plain text yields an empty list and nothing is sent.
                        onAction.invoke(MusicNewAddHiResAction.RefreshData)
                    }
                }
            )
        },
        bgContent = {
            if (state.cover.isNotEmpty()) {
                // A non-empty cover from state always wins, for example a cover the user set
                // through the custom-cover screen; an empty string falls through to the default
                // image for the type.
                RemoteImage(
                    model = state.cover,
                    modifier = Modifier.fillMaxSize()
                )
            } else {
                RemoteImage(
                    model = when (state.type) {
                        // The default background follows the same two-way choice as the
                        // description text above.
                        MusicNewAddHiResType.NEW_ADDED -> {
                            com.soltetec.diskpanda.R.mipmap.ic_music_new_added_bg
                        }

                        MusicNewAddHiResType.HI_RES -> {
                            com.soltetec.diskpanda.R.mipmap.ic_music_hi_res_bg
                        }
                    },
                    modifier = Modifier.fillMaxSize()
                )
            }
        },
        artistClick = {
            onAction.invoke(MusicNewAddHiResAction.ArtistClick(it))
        },
        moreArtistClick = {
            onAction.invoke(MusicNewAddHiResAction.MoreArtistClick(it))
        },
        colsCount = { text, index ->
            when (index) {
                // The index is the position in the sort list passed at the end of this call: 0 is
                // the download entry and 1 is the custom-cover entry, and any other index does
                // nothing. Reordering that list means swapping these branches.
                0 -> {
                    onAction.invoke(MusicNewAddHiResAction.DownloadClick)
                }

                1 -> {
                    onAction.invoke(MusicNewAddHiResAction.CustomCoverClick)
                }
            }
        },
        playClick = {
            state.filesResult.getSuccessData()?.firstOrNull()?.let {
                // Play-all starts from the first loaded file. If the result holds no success data
                // or the list is empty, no action is sent.
                onAction.invoke(MusicNewAddHiResAction.PlayAll(it.toFilePreviewModel()))
            }
        },
        randomPlayClick = {
            state.filesResult.getSuccessData()?.firstOrNull()?.let {
                // Sends the first file like play-all does; shuffling is requested only later, when
                // the destination builds the player arguments.
                onAction.invoke(MusicNewAddHiResAction.RandomPlayAll(it.toFilePreviewModel()))
            }
        },
        continueClick = {
            //already offline
        },
        moreClick = {
            onAction.invoke(MusicNewAddHiResAction.MoreClick(it.toFilePreviewModel()))
        },
        fileItemClick = {
            onAction.invoke(MusicNewAddHiResAction.ItemClick(it.toFilePreviewModel()))
        },
        displayTypeClick = {
            onAction.invoke(MusicNewAddHiResAction.ToggleType)
        },
        sortClick = {
            onAction.invoke(MusicNewAddHiResAction.ToggleSort)
        },
        backClick = {
            onAction.invoke(MusicNewAddHiResAction.Back)
        },
        modifier = Modifier.fillMaxSize(),
        sort = listOf(
            stringResource(R.string.download),
            stringResource(R.string.custom_cover)
        ),
        enableNestedScroll = true
    )
}

/**
 * The opt-in lets this composable use Media3 APIs marked UnstableApi without a compiler warning.
 */
@OptIn(UnstableApi::class)
@Destination<ExternalModuleGraph>
@Composable
fun MusicNewAddedHiResScreen(
    navigator: DestinationsNavigator,
    type: MusicNewAddHiResType,
) {
    // hiltViewModel scopes the view model to the current navigation back-stack entry, so it lives
    // as long as this destination stays on the stack.
    val vm: MusicNewAddHiResViewModel = hiltViewModel()
    // Collection pauses while the lifecycle is below STARTED and resumes with the latest state.
    val state by vm.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // This is plain remember, not rememberSaveable, so the flag goes back to false when the
    // composition is recreated.
    var showDownloadDialog by remember {
        mutableStateOf(false)
    }
    ObserveAsEvents(vm.eventChannelFlow) {
    }
    // The overlay shows while vm.loading is true, and dismissing it writes false straight back to
    // the view model.
    LoadingDialogContainer(
        loading = vm.loading,
        onDismiss = {
            vm.loading = false
        },
    ) {
        // Each action is first handled here for navigation or UI effects, then forwarded to the
        // view model at the end of this lambda.
        MusicNewAddHiResScreenContent(state = state) {
            when (it) {
                is MusicNewAddHiResAction.ItemClick -> {
                    // Opens the player at the tapped file with the whole loaded list in its
                    // current order and shuffle off. Each entry is mapped through
                    // toFilePreviewModel into a new mutable list, and nothing happens if the list
                    // is empty or not loaded.
                    state.filesResult.getSuccessData()?.let { list ->
                        if (list.isNotEmpty()) {
                            navigator.navigate(
                                MusicPlayBottomScreenDestination.invoke(
                                    MusicFiles.MusicWithFiles(
                                        file = it.item,
                                        shuffleMode = false,
                                        files = list.map { it.toFilePreviewModel() }.toMutableList()
                                    )
                                )
                            )
                        }
                    }
                }

                is MusicNewAddHiResAction.MoreClick -> {
                    // A file with a null fid still opens the menu, with an empty string as the id.
                    context.getActivity()?.showDialogFragment(
                        MusicFileMoreDialogFragment.newInstance(
                            it.item.fid ?: ""
                        )
                    )
                }

                is MusicNewAddHiResAction.PlayAll -> {
                    // Builds the same player arguments as ItemClick; here the starting file is the
                    // first entry that the play button sent.
                    state.filesResult.getSuccessData()?.let { list ->
                        if (list.isNotEmpty()) {
                            navigator.navigate(
                                MusicPlayBottomScreenDestination.invoke(
                                    MusicFiles.MusicWithFiles(
                                        file = it.item,
                                        shuffleMode = false,
                                        files = list.map { it.toFilePreviewModel() }.toMutableList()
                                    )
                                )
                            )
                        }
                    }
                }

                is MusicNewAddHiResAction.RandomPlayAll -> {
                    state.filesResult.getSuccessData()?.let { list ->
                        if (list.isNotEmpty()) {
                            // This is the only path that sets shuffleMode to true; the file list
                            // passed is the same as for play-all.
                            navigator.navigate(
                                MusicPlayBottomScreenDestination.invoke(
                                    MusicFiles.MusicWithFiles(
                                        file = it.item,
                                        files = list.map { it.toFilePreviewModel() }.toMutableList(),
                                        shuffleMode = true
                                    )
                                )
                            )
                        }
                    }
                }

                MusicNewAddHiResAction.Back -> {
                    navigator.popBackStack()
                }

                is MusicNewAddHiResAction.ArtistClick -> {
                    // The clicked entry is converted with toMusicArtist before it is passed as the
                    // detail screen's argument.
                    navigator.navigate(
                        MusicArtistDetailSlideScreenDestination.invoke(
                            musicArtist = it.item.toMusicArtist()
                        )
                    )
                }

                is MusicNewAddHiResAction.MoreArtistClick -> {
                    // The full artist list from the action is passed on, not only the entries the
                    // scaffold showed.
                    navigator.navigate(
                        MusicArtistsScreenDestination.invoke(
                            artistList = it.artistList
                        )
                    )
                }

                MusicNewAddHiResAction.DownloadClick -> {
                    // This only opens the confirmation dialog below; no download starts until the
                    // user confirms.
                    showDownloadDialog = true
                }

                MusicNewAddHiResAction.CustomCoverClick -> {
                    navigator.navigate(
                        UpdateMusicListCoverScreenDestination.invoke(
                            UpdateMusicListCoverScreenDestinationNavArgs(
                                arg = UpdateMusicListNavArg(
                                    from = if (type.serviceType == "added") UpdateMusicListCoverFrom.NEW_ADDED
                                    else UpdateMusicListCoverFrom.HI_RES,
                                    ""
                                )
                            )
                        )
                    )
                }

                else -> {}
            }
            // Runs after the when, so every action reaches the view model, including the ones
            // already handled above; any navigation is requested before the view model sees the
            // action.
            vm.onAction(action = it)
        }
        if (showDownloadDialog) {
            // The list is read again on each recomposition. With no success data it is empty, so
            // the plural is built for 0 and confirming sends an empty list.
            val files = state.filesResult.getSuccessData() ?: listOf()
            // StartDownload carries the same files list that the count in the message was built
            // from, so the prompt and the request agree.
            MessageHintDialog(
                message = pluralStringResource(id = R.plurals.sureToDownloadFiles, count = files.size, files.size),
                onDismiss = {
                    showDownloadDialog = false
                },
                onConfirm = {
                    vm.onAction(MusicNewAddHiResAction.StartDownload(files))
                }
            )
        }
    }
}
