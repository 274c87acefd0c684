/*
 * Shows the user's favorite music and turns each user action into navigation or a dialog before
 * handing it to the view model. The screen composable gets a Hilt view model, collects its uiState
 * with lifecycle awareness and wraps the content in a loading dialog tied to model.loading. The
 * content composable holds no state: it fills a shared scaffold from the ui state and maps each
 * scaffold callback to a MusicFavoriteAction. Every action first goes through the screen's when
 * block and is then passed to model.onAction, so navigation and view-model handling both happen
 * for the same action.
 */
package com.soltetec.diskpanda.compose.ui.music.favorite

import androidx.annotation.OptIn
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import com.ramcosta.composedestinations.generated.destinations.MusicStationScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.base.parseTextWithStyle
import com.soltetec.diskpanda.compose.ui.common.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.MessageHintDialog
import com.soltetec.diskpanda.compose.ui.music.composable.MusicWithFilesScaffold
import com.soltetec.diskpanda.compose.util.ObserveAsEvents
import com.soltetec.diskpanda.compose.util.getSuccessData
import com.soltetec.diskpanda.db.entity.music.toFilePreviewModel
import com.soltetec.diskpanda.db.entity.music.artist.toMusicArtist
import com.soltetec.diskpanda.model.MusicFiles
import com.soltetec.diskpanda.utils.getActivity
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.view.dialog.MusicFileMoreDialogFragment

/**
 * Stateful entry point. It owns the view model, the navigator calls and the download-confirmation
 * flag, while MusicFavoriteScreenContent only raises actions.
 */
@OptIn(UnstableApi::class)
@Composable
fun MusicFavoriteScreen(navigator: DestinationsNavigator) {
    // hiltViewModel returns the instance held by the current ViewModelStoreOwner, so recomposition
    // reuses the same model and its state.
    val model: MusicFavoriteViewModel = hiltViewModel()
    val uiState = model.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Plain remember keeps the flag across recompositions but not across configuration changes, so
    // after a rotation the confirmation dialog is closed.
    val showDownloadDialog = remember { mutableStateOf(false) }
    ObserveAsEvents(
        flow = model.eventChannelFlow,
        onAction = {
            // no events are handled on this screen
        }
    )
    // The loading overlay follows model.loading, and dismissing it clears that flag directly
    // instead of sending an action.
    LoadingDialogContainer(
        loading = model.loading,
        onDismiss = { model.loading = false },
        content = {
            MusicFavoriteScreenContent(
                uiState = uiState.value,
                onAction = { action ->
                    when (action) {
                        // Back is handled here by popping the back stack and is still forwarded to
                        // the model afterwards.
                        MusicFavoriteAction.Back -> {
                            navigator.popBackStack()
                        }

                        is MusicFavoriteAction.ArtistClick -> {
                            // The clicked artist item is converted with toMusicArtist because the
                            // detail destination takes that type as its argument.
                            navigator.navigate(
                                MusicArtistDetailSlideScreenDestination(
                                    action.item.toMusicArtist()
                                )
                            )
                        }

                        is MusicFavoriteAction.ItemClick -> {
                            // The player destination receives only the tapped file, wrapped as
                            // FavoriteMusic, with shuffleMode left at its default.
                            navigator.navigate(
                                MusicPlayBottomScreenDestination(
                                    MusicFiles.FavoriteMusic(
                                        action.item,
                                    )
                                )
                            )
                        }

                        is MusicFavoriteAction.MoreClick -> {
                            // The dialog fragment needs an activity. When the context does not
                            // resolve to one, nothing is shown here, but the action still reaches
                            // the model below.
                            val activity = context.getActivity()
                            if (activity != null) {
                                activity.showDialogFragment(
                                    MusicFileMoreDialogFragment.newInstance(
                                        action.item.fid ?: ""
                                    )
                                )
                            }
                        }

                        is MusicFavoriteAction.PlayAll -> {
                            // PlayAll carries the first loaded file, built in the content's
                            // playClick, so playback starts from the top of the favorites list.
                            navigator.navigate(
                                MusicPlayBottomScreenDestination(
                                    MusicFiles.FavoriteMusic(
                                        action.item
                                    )
                                )
                            )
                        }

                        is MusicFavoriteAction.RandomPlayAll -> {
                            // Same as PlayAll but with shuffleMode set to true.
                            navigator.navigate(
                                MusicPlayBottomScreenDestination(
                                    MusicFiles.FavoriteMusic(
                                        action.item,
                                        shuffleMode = true
                                    )
                                )
                            )
                        }

                        // This only opens the confirmation dialog. The download itself is
                        // requested later through StartDownload when the user confirms.
                        MusicFavoriteAction.DownloadClick -> {
                            showDownloadDialog.value = true
                        }

                        is MusicFavoriteAction.MoreArtistClick -> {
                            // The complete artist list travels as the destination argument.
                            navigator.navigate(
                                MusicArtistsScreenDestination(action.artistList)
                            )
                        }

                        // This is raised from the tappable span in the description text, not from
                        // a scaffold button.
                        MusicFavoriteAction.MusicStationClick -> {
                            navigator.navigate(MusicStationScreenDestination)
                        }

                        else -> {}
                    }
                    model.onAction(action)
                }
            )
            if (showDownloadDialog.value) {
                // The files are read at composition time. If filesResult has no success data the
                // list is empty, so the prompt uses a count of 0 and confirming sends
                // StartDownload with no files. The count is passed twice, once to pick the plural
                // form and once as the format argument, so with 3 files the quantity form for 3 is
                // formatted with 3.
                val files = uiState.value.filesResult.getSuccessData() ?: emptyList()
                MessageHintDialog(
                    message = pluralStringResource(
                        R.plurals.sureToDownloadFiles,
                        files.size,
                        files.size
                    ),
                    onDismiss = {
                        showDownloadDialog.value = false
                    },
                    onConfirm = {
                        model.onAction(
                            MusicFavoriteAction.StartDownload(files)
                        )
                    }
                )
            }
        }
    )
}

/**
 * Stateless content. It reads only uiState and reports everything through onAction, so it can be
 * previewed or reused without the view model.
 */
@Composable
private fun MusicFavoriteScreenContent(
    uiState: MusicFavoriteUiState,
    onAction: (MusicFavoriteAction) -> Unit
) {
    // The first arguments are positional, so their order must match the scaffold's parameter list
    // exactly. The named arguments after them can be reordered freely.
    MusicWithFilesScaffold(
        uiState.artistList,
        "",
        uiState.topActionData.reverse,
        uiState.topActionData.type,
        uiState.filesResult,
        stringResource(com.android.resources.R.string.my_favorite),
        "",
        {
            // The click handler below looks for a BUTTON string annotation at the tapped offset,
            // so the text produced by parseTextWithStyle must carry that tag for a tap to open the
            // station screen.
            val detailDesc = stringResource(com.android.resources.R.string.music_favorite_detail_desc)
            val spanStyle = SpanStyle(
                color = MaterialTheme.colorScheme.primary,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                textDecoration = TextDecoration.Underline
            )
            // Text outside the styled span is drawn as 13sp white at 40 percent opacity.
            val normalStyle = SpanStyle(
                color = Color.White.copy(alpha = 0.4f),
                fontSize = 13.sp
            )
            val descAnnotatedString = parseTextWithStyle(detailDesc, spanStyle, normalStyle)
            ClickableText(
                text = descAnnotatedString,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 16.dp, bottom = 16.dp),
                onClick = {
                    val haveButton = descAnnotatedString.getStringAnnotations("BUTTON", it, it).firstOrNull() != null
                    if (haveButton) {
                        // A tap whose offset falls outside every BUTTON annotation finds no entry
                        // and is ignored.
                        onAction(MusicFavoriteAction.MusicStationClick)
                    }
                },
            )
        },
        {},
        playClick = {
            val files = uiState.filesResult.getSuccessData()
            val file = files?.firstOrNull()
            if (file != null) {
                // Only the first file is sent. If the result is not loaded yet or the list is
                // empty, the click does nothing.
                onAction(MusicFavoriteAction.PlayAll(file.toFilePreviewModel()))
            }
        },
        randomPlayClick = {
            val files = uiState.filesResult.getSuccessData()
            val file = files?.firstOrNull()
            if (file != null) {
                // Uses the same first-file rule as playClick, but asks for shuffled playback.
                onAction(MusicFavoriteAction.RandomPlayAll(file.toFilePreviewModel()))
            }
        },
        moreClick = {
            onAction(MusicFavoriteAction.MoreClick(it.toFilePreviewModel()))
        },
        fileItemClick = {
            onAction(MusicFavoriteAction.ItemClick(it.toFilePreviewModel()))
        },
        displayTypeClick = { onAction(MusicFavoriteAction.ToggleType) },
        continueClick = { },
        sortClick = { onAction(MusicFavoriteAction.ToggleSort) },
        backClick = {
            onAction(MusicFavoriteAction.Back)
        },
        artistClick = {
            onAction(MusicFavoriteAction.ArtistClick(it))
        },
        moreArtistClick = {
            onAction(MusicFavoriteAction.MoreArtistClick(it))
        },
        modifier = Modifier.fillMaxSize(),
        sort = listOf(stringResource(id = com.android.resources.R.string.download)),
        colsCount = { _, index ->
            if (index == 0) {
                // The sort list holds a single entry, the download label, so index 0 is that entry
                // and any other index is ignored.
                onAction(MusicFavoriteAction.DownloadClick)
            }
        },
        enableNestedScroll = true
    )
}
