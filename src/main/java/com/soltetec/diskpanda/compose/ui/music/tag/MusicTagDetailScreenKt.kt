/*
 * Shows the detail page for one music tag and routes its user actions. The entry composable gets a
 * Hilt view model, provides the navigation animation scope through a composition local, and passes
 * control to a content composable that collects the view model's UI state and renders it in a
 * shared scaffold. Most gestures become a MusicTagAction that goes through handleAction, which
 * performs navigation, dialog and flag side effects and then forwards the action to the view
 * model. A Boolean state created in the entry composable is shared with the content and the action
 * handler to show or hide the download confirmation dialog.
 */
@file:JvmName("MusicTagDetailScreenKt")
package com.soltetec.diskpanda.compose.ui.music.tag

import android.content.Context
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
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
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.media3.common.util.UnstableApi
import com.android.resources.R
import com.ramcosta.composedestinations.generated.destinations.MusicArtistDetailSlideScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicArtistsScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicPlayBottomScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.base.parseTextWithStyle
import com.soltetec.diskpanda.core.ui.MessageHintDialog
import com.soltetec.diskpanda.compose.ui.common.composables.RemoteImage
import com.soltetec.diskpanda.compose.ui.main.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.compose.ui.main.LocalSharedTransitionScope
import com.soltetec.diskpanda.compose.ui.music.composable.MusicWithFilesScaffold
import com.soltetec.diskpanda.feature.music.api.navigation.MusicTagSharedElementFrom
import com.soltetec.diskpanda.feature.music.api.navigation.MusicTagSharedElementKey
import com.soltetec.diskpanda.compose.util.getSuccessData
import com.soltetec.diskpanda.db.entity.music.toFilePreviewModel
import com.soltetec.diskpanda.db.entity.music.artist.toMusicArtist
import com.soltetec.diskpanda.model.MusicFiles
import com.soltetec.diskpanda.utils.getActivity
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.view.dialog.MusicFileMoreDialogFragment

/**
 * Entry point for the tag detail destination. from must be non-null when it is passed explicitly,
 * because it is unwrapped with !! before the content is built.
 */
@OptIn(UnstableApi::class)
@Composable
fun MusicTagDetailScreen(
    navigator: DestinationsNavigator,
    animatedVisibilityScope: AnimatedVisibilityScope,
    name: String,
    displayName: String,
    img: String,
    from: MusicTagSharedElementFrom? = MusicTagSharedElementFrom.MUSIC_HOME,
) {
    // 获取 ViewModel
    val viewModel: MusicTagDetailViewModel = hiltViewModel()
    val context = LocalContext.current
    // Remembered here so the dialog flag survives recomposition and one instance is shared by the
    // dialog and by handleAction, which sets it.
    val showDownloadDialog = remember { mutableStateOf(false) }

    // The content reads this scope back from the composition local with !!, so it has to be
    // provided here before MusicTagDetailScreenContent runs.
    CompositionLocalProvider(LocalNavAnimatedVisibilityScope provides animatedVisibilityScope) {
        MusicTagDetailScreenContent(
            viewModel, from!!, navigator, context, showDownloadDialog
        )
    }
}

@Composable
private fun MusicTagDetailScreenContent(
    viewModel: MusicTagDetailViewModel,
    from: MusicTagSharedElementFrom,
    navigator: DestinationsNavigator,
    context: Context,
    showDownloadDialog: MutableState<Boolean>,
) {
    // Needs an ancestor that has put a SharedTransitionScope into this local; otherwise the cast
    // fails at runtime.
    val sharedTransitionScope = LocalSharedTransitionScope.current as SharedTransitionScope
    // 收集 UI 状态
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()

    // 渲染 UI 内容
    MusicTagDetailContent(sharedTransitionScope, from, uiState.value) {
        // handleAction receives the State object, not its value, so each click reads the files
        // loaded at the moment of the tap.
        handleAction(navigator, context, viewModel, uiState, showDownloadDialog, it)
    }

    // 渲染下载确认对话框
    if (showDownloadDialog.value) {
        // An unloaded or failed result counts as zero files. The size is passed twice: once to
        // choose the plural form and once as the format argument, so 3 files selects the form for
        // 3 and prints 3.
        val files = uiState.value.fileResult.getSuccessData() ?: emptyList()
        // Confirming sends StartDownload with the same list the message counted. Dismissing only
        // clears the flag.
        MessageHintDialog(
            message = pluralStringResource(
                id = R.plurals.sureToDownloadFiles, files.size, files.size
            ), onDismiss = { showDownloadDialog.value = false }, onConfirm = {
                viewModel.onAction(MusicTagAction.StartDownload(files))
            })
    }
}

/**
 * Runs UI-side effects such as navigation, dialogs and the download flag for the actions that need
 * them, then always forwards the action to the view model.
 */
private fun handleAction(
    navigator: DestinationsNavigator,
    context: Context,
    viewModel: MusicTagDetailViewModel,
    uiState: State<MusicTagDetailUiState>,
    showDownloadDialog: MutableState<Boolean>,
    action: MusicTagAction
) {
    when (action) {
        MusicTagAction.BackClicked -> {
            navigator.popBackStack()
        }

        is MusicTagAction.PlayAll -> {
            // Starts playback only when the file list has loaded and is not empty. For files [a,
            // b, c], playback starts at a with all three queued, and shuffle follows the action.
            uiState.value.fileResult.getSuccessData()?.takeIf { it.isNotEmpty() }?.let { files ->
                navigator.navigate(
                    MusicPlayBottomScreenDestination(
                        MusicFiles.MusicWithFiles(
                            file = files.first().toFilePreviewModel(),
                            files = files.map { it.toFilePreviewModel() }.toMutableList(),
                            shuffleMode = action.shuffleMode,
                        )
                    )
                )
            }

        }

        is MusicTagAction.FileItemClick -> {
            // Starts at the tapped file with the whole loaded list queued and shuffle off. Nothing
            // happens if the list is not loaded or is empty.
            uiState.value.fileResult.getSuccessData()?.takeIf { it.isNotEmpty() }?.let { files ->
                navigator.navigate(
                    MusicPlayBottomScreenDestination(
                        MusicFiles.MusicWithFiles(
                            file = action.file,
                            shuffleMode = false,
                            files = files.map { it.toFilePreviewModel() }.toMutableList())
                    )
                )
            }
        }

        is MusicTagAction.FileMoreClick -> {
            // A missing fid is passed as an empty string. If no activity can be found from the
            // context, no dialog is shown.
            context.getActivity()?.showDialogFragment(
                MusicFileMoreDialogFragment.newInstance(action.file.fid ?: "")
            )
        }

        is MusicTagAction.ArtistClick -> {
            navigator.navigate(MusicArtistDetailSlideScreenDestination(action.item.toMusicArtist()))
        }

        is MusicTagAction.MoreArtistClick -> {
            navigator.navigate(MusicArtistsScreenDestination(action.artistList))
        }

        // Only opens the confirmation dialog. The actual download request is sent from the
        // dialog's confirm callback.
        MusicTagAction.DownloadClick -> {
            showDownloadDialog.value = true
        }

        else -> {

        }
    }
    // Reached for every branch, including ones already handled above, so the view model sees
    // BackClicked, DownloadClick and the rest as well.
    viewModel.onAction(action)
}

@Composable
private fun MusicTagDetailContent(
    sharedTransitionScope: SharedTransitionScope,
    from: MusicTagSharedElementFrom,
    state: MusicTagDetailUiState,
    onAction: (MusicTagAction) -> Unit,
) {
    // Same !! requirement as above. This scope drives animateEnterExit on the scaffold.
    val animatedVisibilityScope = LocalNavAnimatedVisibilityScope.current!!
    val detailImageContent: @Composable () -> Unit = {
        val modifier =
            with(sharedTransitionScope) {
                // The key combines the tag name with the origin, so the header image pairs only
                // with the element of the same tag on the screen it was opened from.
                Modifier.sharedElement(
                    sharedContentState = rememberSharedContentState(
                        key = MusicTagSharedElementKey(state.name, from)
                    ),
                    animatedVisibilityScope = LocalNavAnimatedVisibilityScope.current!!,
                )
            }
        RemoteImage(
            model = state.img,
            modifier = modifier.fillMaxSize(),
        )
    }
    // A tap calls RefreshFiles only when the tapped offset has a string annotation tagged
    // "BUTTON". Taps on other parts of the text do nothing.
    val description: @Composable () -> Unit = {
        val annotatedText = parseTextWithStyle(
            stringResource(R.string.music_tag_detail_desc),
            SpanStyle(
                color = MaterialTheme.colorScheme.primary,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                textDecoration = TextDecoration.Underline
            ),
            SpanStyle(
                fontSize = 13.sp, color = Color.White.copy(alpha = 0.4f)
            )
        )
        ClickableText(text = annotatedText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 16.dp, bottom = 16.dp),
            onClick = { offset ->
                annotatedText.getStringAnnotations(tag = "BUTTON", offset, offset).firstOrNull()
                    ?.let { onAction(MusicTagAction.RefreshFiles) }
            })
    }
    // Sort toggles the reverse flag and the display button toggles the type, and each goes through
    // the view model. The sort menu lists a single download entry. The title is shown in upper
    // case, and continueClick is left empty.
    MusicWithFilesScaffold(
        artistList = state.artistList,
        lastPlayFilename = state.playActionUiState.lastPlayFilename,
        isLoadingFiles = state.playActionUiState.reverse,
        type = state.playActionUiState.type,
        files = state.fileResult,
        title = state.name.uppercase(),
        secondTitle = "",
        descContent = description,
        bgContent = detailImageContent,
        playClick = { onAction(MusicTagAction.PlayAll(false)) },
        randomPlayClick = { onAction(MusicTagAction.PlayAll(shuffleMode = true)) },
        displayTypeClick = { onAction(MusicTagAction.ToggleType) },
        sortClick = { onAction(MusicTagAction.ToggleReverse) },
        backClick = { onAction(MusicTagAction.BackClicked) },
        continueClick = { },
        moreClick = { onAction(MusicTagAction.FileMoreClick(it.toFilePreviewModel())) },
        fileItemClick = { onAction(MusicTagAction.FileItemClick(it.toFilePreviewModel())) },
        artistClick = { onAction(MusicTagAction.ArtistClick(it)) },
        moreArtistClick = { onAction(MusicTagAction.MoreArtistClick(it)) },
        modifier = with(animatedVisibilityScope) { Modifier.animateEnterExit() },
        sort = listOf(stringResource(R.string.download)),
        // Menu entry 0 is the download item
        colsCount = { _, index -> if (index == 0) onAction(MusicTagAction.DownloadClick) },
        enableNestedScroll = true
    )
}
