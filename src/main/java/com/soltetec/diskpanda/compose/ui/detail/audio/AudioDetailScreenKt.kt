/*
 * Builds the Compose detail screen for an audio file and turns its user input into
 * `AudioDetailAction` values. `AudioDetailScreen` gets a Hilt `AudioDetailViewModel`, collects its
 * ui state, reloads when the edit screen returns a result and opens `FilesActivity` when the view
 * model emits `NavigateToFolder`. `AudioDetailBody` wraps a landscape or portrait layout in a
 * scaffold whose edit button sends the current `Success` data to the view model. `handleAction`
 * does navigation, toast or finishing work for some actions and then passes every action on to the
 * view model. The lyric, tag and remark helpers read the state as `Success`, and `AudioInfo` draws
 * the codec, channel, definition and frequency badges.
 */
@file:JvmName("AudioDetailScreenKt")
@file:JvmMultifileClass
package com.soltetec.diskpanda.compose.ui.detail.audio

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.generated.destinations.EditAudioDetailScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ramcosta.composedestinations.result.onResult
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.ui.main.LocalNavAnimatedVisibilityScope as localNavAnimatedVisibilityScope
import com.soltetec.diskpanda.compose.util.ObserveAsEvents
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.view.vm.AudioDetailAction
import com.soltetec.diskpanda.view.vm.AudioDetailEvent
import com.soltetec.diskpanda.view.vm.AudioDetailUiState
import com.soltetec.diskpanda.view.vm.AudioDetailViewModel
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.tooling.preview.Preview
import com.android.resources.R as ResourcesR
import com.ramcosta.composedestinations.generated.destinations.MusicAlbumDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicArtistDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.SearchScreenDestination
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.common.LoadingDialogContainer
import com.soltetec.diskpanda.compose.ui.main.file.FilesActivity
import com.soltetec.diskpanda.model.ImageLabel
import com.soltetec.diskpanda.utils.activity
import com.soltetec.diskpanda.utils.tool.ToastUtils
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.bradetro.videoplayer.view.AudioCodecView
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.bradetro.videoplayer.util.VideoIconUtils

/**
 * Entry composable that connects the view model, the edit-screen result and the one-off events,
 * then hands rendering to `AudioDetailBody`.
 */
@Composable
fun AudioDetailScreen(
    navigator: DestinationsNavigator,
    animatedVisibilityScope: AnimatedVisibilityScope,
    saveResult: ResultRecipient<EditAudioDetailScreenDestination, MusicInfo>,
    fileModel: FilePreviewModel
) {
    // `hiltViewModel` returns the same instance across recompositions for the current view-model
    // store owner, so the state and the event flow below come from one object.
    val audioModel = hiltViewModel<AudioDetailViewModel>()

    // Collection runs only while the lifecycle is at least STARTED, and each new state recomposes
    // the readers of `state`.
    val state by audioModel.uiState.collectAsStateWithLifecycle()

    val context = LocalContext.current
    // Reload the details once the edit screen reports a saved result
    val savedAction: (MusicInfo) -> Unit = remember(audioModel) {
        {
            audioModel.onAction(AudioDetailAction.Reload)
        }
    }
    // The `MusicInfo` value passed back is ignored, because the reload fetches the data again from
    // the view model.
    saveResult.onResult(onValue = savedAction)

    // The handler runs outside composition, so it uses the `context` captured above rather than
    // reading `LocalContext` itself.
    ObserveAsEvents(audioModel.eventChannelFlow) { event ->
        when (event) {
            is AudioDetailEvent.NavigateToFolder -> navigateFromEvent(context, event)
        }
    }
    // Composables further down can read `animatedVisibilityScope` through
    // `localNavAnimatedVisibilityScope` without it being passed as a parameter.
    CompositionLocalProvider(localNavAnimatedVisibilityScope provides animatedVisibilityScope) {
        AudioDetailBody(audioModel, context, navigator, state)
    }
}

/**
 * Chooses the layout for the current orientation and sets up the scaffold with a back action and
 * an edit button.
 */
@Composable
private fun AudioDetailBody(
    audioModel: AudioDetailViewModel, context: Context, navigator: DestinationsNavigator, state: AudioDetailUiState
) {
    // Starts false; only its current value is passed down, so the child layouts cannot change it.
    val isPlaying = remember { mutableStateOf(false) }

    val isLandscapeMode = isInLandscapeMode()

    // This value is applied as padding to whichever layout is chosen below.
    val width = LocalWindowInsets.current
    ScaffoldDefault(
        title = stringResource(R.string.feeds_detail),
        onBackClick = {
            audioModel.onAction(AudioDetailAction.Back)
        },
        actions = {
            TextButton(onClick = {
                if (state is AudioDetailUiState.Success) {
                    // Null fields become empty strings, so a `Success` with no `musicData` opens
                    // the edit arguments with title, artist, album and `soundsCape` all set to "".
                    val args = EditAudioDetailScreenArgs(
                        fid = state.fid,
                        cover = state.cover,
                        title = state.musicData?.title ?: "",
                        artist = state.musicData?.artist ?: "",
                        albumName = state.musicData?.albumName ?: "",
                        soundsCape = state.musicData?.soundsCape ?: ""
                    )
                    // This call goes straight to the view model and does not pass through
                    // `handleAction`.
                    audioModel.onAction(AudioDetailAction.EditClicked(args = args))
                }
            }) {
                Text(text = stringResource(R.string.edit), color = Color.Black)
            }
        }
    ) {
        // Both layouts receive the same play flag, state, context and modifier, and differ only in
        // arrangement.
        if (isLandscapeMode) {
            LandscapeAudioDetailBody(
                isPlaying = isPlaying.value,
                audioDetailUiState = state,
                context = context,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(width)
            )
        } else {
            PortraitAudioDetailBody(
                isPlaying = isPlaying.value,
                audioDetailUiState = state,
                context = context,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(width)
            )
        }
    }
}

private fun sendReload(action: (AudioDetailAction) -> Unit) =
    action(AudioDetailAction.Reload)

/**
 * Shows the lyrics in a full scaffold whose back button closes the sheet by setting `showDialog`
 * to false.
 */
@Composable
internal fun lyricSheet(
    showDialog: MutableState<Boolean>,
    uiState: AudioDetailUiState,
    sheetState: ColumnScope,
) {
    ScaffoldDefault(
        title = stringResource(ResourcesR.string.lyric),
        onBackClick = remember { { hideLyricDialog(showDialog) } },
        content = {
            lyricContent(uiState)
        })
}

private fun hideLyricDialog(showDialog: MutableState<Boolean>) =
    setBooleanState(showDialog, false)

@Composable
private fun lyricContent(uiState: AudioDetailUiState) {
    // Keying on `uiState` rebuilds the list builder only when the state object changes.
    val list: LazyListScope.() -> Unit = remember(uiState) {
        {
            // The cast throws `ClassCastException` for any state other than `Success`, so this
            // sheet must only be shown after loading succeeds.
            uiState as AudioDetailUiState.Success
            // A null `musicData` or null lyric gives an empty list, so the column shows zero rows.
            val lyric2 = uiState.musicData?.lyric.orEmpty()
            items(lyric2) { line ->
                BasicText(text = line)
            }
        }
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(), content = list
    )
}

private fun isDialogShown(state: MutableState<Boolean>): Boolean = state.value

/**
 * Writing the value recomposes every composable that reads this flag; the dialog and tag helpers
 * below are built on it.
 */
private fun setBooleanState(flag: MutableState<Boolean>, value: Boolean) {
    flag.value = value
}

private fun showDialog(showDialog: MutableState<Boolean>) = setBooleanState(showDialog, true)

private fun tagClick(action: (AudioDetailAction) -> Unit, it: ImageLabel) =
    action(AudioDetailAction.TagClick(it))

private fun navigateToFolder(action: (AudioDetailAction) -> Unit) =
    action(AudioDetailAction.NavigateToFolder)
/**
 * Throws if the state is not `Success`; a missing artist id is sent on as "".
 */
private fun navigateToArtist(action: (AudioDetailAction) -> Unit, uiState: AudioDetailUiState) =
    action(AudioDetailAction.NavigateToArtistDetail((uiState as AudioDetailUiState.Success).musicData?.artistId.orEmpty()))

/**
 * A missing album id becomes "", and `handleAction` answers that with a toast instead of
 * navigating.
 */
private fun navigateToAlbum(action: (AudioDetailAction) -> Unit, uiState: AudioDetailUiState) =
    action(AudioDetailAction.NavigateToAlbumDetail((uiState as AudioDetailUiState.Success).musicData?.albumId.orEmpty()))

private fun openDialog(showDialog: MutableState<Boolean>) = setBooleanState(showDialog, true)

private fun openTagPanelA(showTags: MutableState<Boolean>) = setFlag(showTags, true)

private fun openTagPanelB(showMaybeTags: MutableState<Boolean>) = setFlag(showMaybeTags, true)

private fun closeTagFlag(showTags: MutableState<Boolean>) = setBooleanState(showTags, false)

/**
 * Connects the tag editor to the view model: delete and add become actions, and closing clears
 * `showTags`.
 */
@Composable
internal fun editTagsSection(
    uiState: AudioDetailUiState,
    action: (AudioDetailAction) -> Unit,
    showTags: MutableState<Boolean>,
) {
    // Same precondition as the lyric sheet: any state other than `Success` throws here.
    val uiState1 = uiState as AudioDetailUiState.Success
    // The tag callbacks are rebuilt only when `action` changes, which keeps `EditTags` from
    // receiving new lambdas on every recomposition.
    val onDeleteTag = remember(action) {
        { indice: ImageLabel -> deleteTagAction(action, indice) }
    }
    val onAddTag = remember(action) {
        { indice: ImageLabel -> addTagAction(action, indice) }
    }
    // Remembered without keys, so it keeps the first `showTags` instance.
    val onCloseTags = remember {
        { clearTagFlag(showTags) }
    }
    EditTags(
        musicTags = uiState1.tags,
        suggestedTags = uiState1.maybeTags,
        onDeleteTag,
        onAddTag,
        onCloseTags,
    )
}

private fun deleteTagAction(action: (AudioDetailAction) -> Unit, it: ImageLabel) =
    action(AudioDetailAction.DeleteTag(it))

private fun addTagAction(action: (AudioDetailAction) -> Unit, it: ImageLabel) =
    action(AudioDetailAction.AddTag(it))

private fun clearTagFlag(showAddTagPanel: MutableState<Boolean>) =
    setBooleanState(showAddTagPanel, false)
private fun clearMaybeFlag(showMaybeTags: MutableState<Boolean>) = setFlag(showMaybeTags, false)

// Blank remarks are not sent to the view model
private fun remarkChange(action: (AudioDetailAction) -> Unit, it: String) {
    // For example, "  " is dropped, so an empty remark never reaches the view model.
    if (!it.isBlank()) {
        action(AudioDetailAction.OnRemarkChange(it))
    }
}
private fun hideDialogFlag(showDialog: MutableState<Boolean>) = setBooleanState(showDialog, false)

/**
 * Starts `FilesActivity` for the folder `fid` that the event carries.
 */
internal fun navigateFromEvent(context: Context, event: AudioDetailEvent) = when (event) {
    is AudioDetailEvent.NavigateToFolder -> {
        FilesActivity.start(context, fid = event.fid)
    }
}

/**
 * Shows the loading dialog driven by `viewModel.loading` over the state-driven screen content.
 */
@Composable
private fun loadingContainer(
    viewModel: AudioDetailViewModel,
    context: Context,
    navigator: DestinationsNavigator,
    stateObj: State<AudioDetailUiState>,
) =
    LoadingDialogContainer(
        loading = viewModel.loading,
        onDismiss = remember(viewModel) { { clearLoading(viewModel) } },
        content = { loadingBody(context, navigator, viewModel, stateObj, this) })

private fun clearLoading(viewModel: AudioDetailViewModel) = run { viewModel.loading = false }

@Composable
private fun loadingBody(
    context: Context,
    navigator: DestinationsNavigator,
    viewModel: AudioDetailViewModel,
    stateObj: State<AudioDetailUiState>,
    scope: BoxScope,
) =
    stateObj.value.let {
        // The handler is recreated only when the context, the navigator or the view model changes.
        val onAction = remember(context, navigator, viewModel) {
            { action: AudioDetailAction ->
                handleAction(context, navigator, viewModel, action)
            }
        }
        AudioDetailScreen(it, onAction)
    }

/**
 * Does the navigation, toast or finishing work for an action first, then forwards it to the view
 * model whichever branch ran.
 */
private fun handleAction(
    context: Context,
    navigator: DestinationsNavigator,
    viewModel: AudioDetailViewModel,
    action: AudioDetailAction,
) {
    when (action) {
        AudioDetailAction.Back -> {
            // `activity` may resolve to null, in which case Back has no local effect besides the
            // forward below.
            context.activity?.finish()
        }

        is AudioDetailAction.TagClick -> {
            // The tag is copied with musicTag set to true, so the label stored in the ui state is
            // left unchanged while the search screen gets the flag.
            navigator.navigate(SearchScreenDestination("0", "", "", "", "", false, action.label.copy(musicTag = true)))

        }

        is AudioDetailAction.NavigateToAlbumDetail -> {
            // An empty album id shows a toast and skips navigation, but the action still reaches
            // the view model at the end.
            if (action.id.isNotEmpty()) {
                navigator.navigate(
                    MusicAlbumDetailScreenDestination(
                        albumId = action.id,
                    )
                )
            } else {
                ToastUtils.showShort("id is empty")
            }
        }

        is AudioDetailAction.NavigateToArtistDetail -> {
            // No emptiness check is made here, so an empty artist id is passed to the destination
            // as is.
            navigator.navigate(
                MusicArtistDetailScreenDestination(
                    artistId = action.id,
                )
            )
        }

        is AudioDetailAction.EditClicked -> {
            // Only `fid` reaches the edit destination; the other fields of `args` are not passed
            // here.
            navigator.navigate(EditAudioDetailScreenDestination(fid = action.args.fid))
        }

        else -> Unit
    }
    // Runs after every branch, including Back and the `else` case.
    viewModel.onAction(action)
}

private fun isLoadingFlagSet(flag: MutableState<Boolean>): Boolean = flag.value

private fun setFlag(flag: MutableState<Boolean>, value: Boolean) {
    flag.value = value
}

private fun isTagFlagSet(flag: MutableState<Boolean>): Boolean = flag.value

@Preview(showBackground = true)
@Composable
private fun AudioDetailScreenPreview() {
    FebTheme {

    }
}

/**
 * Renders the state-driven overload with the loading state and an action handler that does
 * nothing.
 */
@Preview(showBackground = true)
@Composable
private fun AudioDetailScreenPreview2() {
    FebTheme {
        AudioDetailScreen(
            state = previewAudioDetailUiState,
            onAction = {},
        )
    }
}

// The preview shows the screen in its initial loading state.
private val previewAudioDetailUiState: AudioDetailUiState = AudioDetailUiState.Loading

// Codec view, channel icon, definition badge and frequency badge in one wrapping row.
@Composable
internal fun AudioInfo(
    codec: String,
    channel: String,
    definition: String,
    frequency: String,
    modifier: Modifier
) {
    // Children wrap onto a new line when the width runs out, with 16dp between items on a line.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(16.dp)
    ) {

        // `factory` creates the view once; `update` runs on recomposition, so a changed `codec`
        // string reaches the existing view.
        AndroidView(
            factory = { context ->
                AudioCodecView(context).apply {
                    setCodec(codec)
                }
            },
            update = { view ->
                view.setCodec(codec)
            },
            modifier = Modifier
        )
        // A blank channel such as "" or " " skips the icon entirely, and the remaining badges move
        // left.
        if (channel.isNotBlank()) {
            // The icon lookup is cached and repeated only when `channel` changes.
            val icon = remember(channel) {
                VideoIconUtils.getAudioChannelIcon(channel)
            }
            ImmutableImage(
                resId = icon,
                modifier = Modifier.size(32.dp, 22.dp)
            )
        }
        // Fixed 39x22dp badge: the background image fills the box and the definition text is drawn
        // on top.
        Box(
            modifier = Modifier.size(39.dp, 22.dp),
            contentAlignment = Alignment.TopStart
        ) {
            ImmutableImage(
                resId = com.soltetec.diskpanda.R.mipmap.ic_definition_bg,
                modifier = Modifier
                    .fillMaxSize()
            )
            // Turning off font padding keeps 7sp text within the 22dp badge, placed 1dp from the
            // top.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 1.dp),
                text = definition,
                color = Color.White,
                fontSize = 7.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                ),
            )
        }
        // Frequency badge at 32x22dp; its text sits 4dp lower than the definition text and is
        // black instead of white.
        Box(
            modifier = Modifier.size(32.dp, 22.dp),
            contentAlignment = Alignment.TopStart
        ) {
            ImmutableImage(
                resId = com.bradetro.videoplayer.R.mipmap.ic_frequency,
                modifier = Modifier
                    .fillMaxSize()
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                text = frequency,
                color = Color.Black,
                fontSize = 7.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                ),
            )
        }
    }
}
