/*
 * Renders the detail page of one music list. The screen collects the view model's list state and
 * play-action state. It shows only a loading or error scaffold until the state is Success and a
 * shared transition scope is available. After that it builds the files scaffold, whose cover image
 * takes part in a shared-element transition. Navigation and playback go to the caller's callbacks,
 * and list changes go to viewModel.onAction. Download and delete first ask for confirmation
 * through dialogs driven by local flags.
 */
@file:JvmName("MusicListDetailScreenKt")
package com.soltetec.diskpanda.feature.music.impl.pages.listdetail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.resources.R
import com.soltetec.diskpanda.core.navigation.LocalSharedTransitionScope
import com.soltetec.diskpanda.core.ui.ExpandableText
import com.soltetec.diskpanda.core.ui.LoadingContent
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.MessageHintDialog
import com.soltetec.diskpanda.core.ui.MultiImages
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListDetailFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListDetailInfo
import com.soltetec.diskpanda.feature.music.api.navigation.MusicListSharedElementFrom
import com.soltetec.diskpanda.feature.music.api.navigation.MusicListSharedElementKey

/**
 * In onPlayMusic the String is always the list's info.id. The Boolean is true only for the
 * random-play button and false for plain play and for tapping a file.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun MusicListDetailScreen(
    animatedVisibilityScope: AnimatedVisibilityScope,
    from: MusicListSharedElementFrom,
    viewModel: MusicListDetailViewModel,
    onBackClick: () -> Unit,
    onEditClick: () -> Unit,
    onPlayMusic: (MusicListDetailFileItem, String, Boolean) -> Unit,
    onContinuePlay: (MusicListDetailFileItem, String) -> Unit,
    onFileMoreClick: (MusicListDetailFileItem, String) -> Unit,
    onArtistClick: (MusicArtistListItem) -> Unit,
    onMoreArtistClick: (List<MusicArtistListItem>) -> Unit,
    modifier: Modifier = Modifier,
) {
    // This can be null, and then the screen stays on the fallback scaffold even when the data has
    // loaded.
    val sharedTransitionScope = LocalSharedTransitionScope.current
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val playActionState by viewModel.playActionUiState.collectAsStateWithLifecycle()

    // The effect restarts whenever the deleted flag changes, so the screen navigates back once the
    // flag turns true.
    LaunchedEffect(viewModel.deleted) {
        if (viewModel.deleted) {
            onBackClick()
        }
    }

    // Without a shared transition scope or loaded data, only the loading / error state is shown
    if (sharedTransitionScope == null || uiState !is MusicListDetailUiState.Success) {
        TabScaffold(
            true,
            "",
            modifier.fillMaxSize().background(MaterialTheme.colorScheme.background, RectangleShape),
            onBackClick = onBackClick
        ) {
            tabContent(viewModel, uiState)
        }
        // Returning here means the remembered dialog flags below are only composed in the Success
        // branch. If the state leaves Success, those flags leave composition and start again as
        // false.
        return
    }

    var showDeleteDialog by remember { mutableStateOf(false) }
    var showDownloadDialog by remember { mutableStateOf(false) }
    val context = LocalContext.current

    // The early return above guarantees Success here. The explicit cast is needed because uiState
    // is a delegated property, which Kotlin will not smart-cast.
    val successData = uiState as MusicListDetailUiState.Success
    val info = successData.data.info
    val list = info.files
    val displayData = successData.data

    // An overlay is shown while viewModel.loading is true, and dismissing it clears that flag.
    LoadingDialogContainer(
        viewModel.loading,
        onDismissRequest = { viewModel.loading = false },
        modifier = Modifier.fillMaxSize()
    ) {
        // The list is keyed on info.top so the pin entry switches labels when the pin state
        // changes; top == 1 shows the cancel-pin label. The order of entries must match the
        // indices handled in popupActionClick.
        val moreMenuItems = remember(info.top) {
            listOf(
                context.getString(R.string.edit),
                context.getString(R.string.download),
                context.getString(if (info.top == 1) R.string.cancel_pin_to_top else R.string.to_top),
                context.getString(R.string.remove_missing_files),
                context.getString(R.string.delete)
            )
        }
        // The play and random-play buttons use the first file; on an empty list they return
        // without calling onPlayMusic. Continue does nothing while there is no lastPlayFile.
        // moreClick looks up list[index], so the index must come from the same files list.
        MusicListDetailWithFilesScaffold(
            artistList = displayData.artistList,
            lastPlayFilename = playActionState.lastPlayFilename,
            isExpanded = playActionState.reverse,
            type = playActionState.type,
            files = list,
            title = info.name,
            secondTitle = playActionState.count.toString(),
            descContent = { descriptionText(info) },
            bgContent = {
                coverImage(
                    info = info,
                    sharedTransitionScope = sharedTransitionScope,
                    from = from,
                    animatedVisibilityScope = animatedVisibilityScope
                )
            },
            playClick = { onPlayMusic(list.firstOrNull() ?: return@MusicListDetailWithFilesScaffold, info.id, false) },
            randomPlayClick = { onPlayMusic(list.firstOrNull() ?: return@MusicListDetailWithFilesScaffold, info.id, true) },
            moreClick = { index -> onFileMoreClick(list[index], info.id) },
            fileItemClick = { file -> onPlayMusic(file, info.id, false) },
            displayTypeClick = { viewModel.onAction(MusicListDetailAction.ToggleType) },
            continueClick = { onContinuePlay(playActionState.lastPlayFile ?: return@MusicListDetailWithFilesScaffold, info.id) },
            sortClick = { viewModel.onAction(MusicListDetailAction.ToggleReverse) },
            backClick = onBackClick,
            artistClick = { artistId ->
                displayData.artistList.find { it.id == artistId }?.let(onArtistClick)
            },
            moreArtistClick = onMoreArtistClick,
            list = moreMenuItems,
            popupActionClick = { _, menuIndex ->
                when (menuIndex) {
                    // These indices follow the order of moreMenuItems: 0 edit, 1 download, 2 pin
                    // toggle, 3 remove missing files, 4 delete. Reordering that list without
                    // changing this mapping would trigger the wrong action.
                    0 -> onEditClick()
                    1 -> showDownloadDialog = true
                    2 -> viewModel.onAction(MusicListDetailAction.ToggleTop)
                    3 -> viewModel.onAction(MusicListDetailAction.RemoveMissingFiles)
                    4 -> showDeleteDialog = true
                }
            }
        )
    }

    // The file count picks the plural form and also fills the number into the message. For
    // example, 12 files selects the form for 12 and shows 12.
    if (showDownloadDialog) {
        val filesCount = list.size
        // Confirming sends the full current files list to StartDownload.
        MessageHintDialog(
            message = pluralStringResource(
                R.plurals.sureToDownloadFiles,
                filesCount,
                filesCount
            ),
            onDismiss = { showDownloadDialog = false },
            onConfirm = { viewModel.onAction(MusicListDetailAction.StartDownload(list)) }
        )
    }

    // Confirming sends DeleteMusicList. Leaving the screen is left to the deleted effect above.
    if (showDeleteDialog) {
        MessageHintDialog(
            message = stringResource(R.string.are_you_sure_delete),
            onDismiss = { showDeleteDialog = false },
            onConfirm = { viewModel.onAction(MusicListDetailAction.DeleteMusicList) }
        )
    }
}


/**
 * With no images, the single cover is loaded with a default placeholder; otherwise the images are
 * shown through MultiImages. Both branches use the same MusicListSharedElementKey of list id and
 * origin, so either one can pair with the element carrying that key on the screen the user came
 * from.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
private fun coverImage(
    info: MusicListDetailInfo,
    sharedTransitionScope: SharedTransitionScope,
    from: MusicListSharedElementFrom,
    animatedVisibilityScope: AnimatedVisibilityScope
) {
    if (info.images.isEmpty()) {
        RemoteImage(
            data = info.cover,
            modifier = with(sharedTransitionScope) {
                Modifier.sharedElement(
                    rememberSharedContentState(MusicListSharedElementKey(info.id, from)),
                    animatedVisibilityScope
                )
            }.fillMaxSize(),
            placeholder = R.mipmap.ic_music_list_default
        )
    } else {
        MultiImages(
            info.images,
            with(sharedTransitionScope) {
                Modifier.sharedElement(
                    rememberSharedContentState(
                        MusicListSharedElementKey(
                            info.id,
                            from
                        )
                    ),
                    animatedVisibilityScope
                )
            }.fillMaxSize()
        )
    }
}

/**
 * The description starts collapsed to three lines and is drawn in white at 40% opacity.
 */
@Composable
private fun descriptionText(
    info: MusicListDetailInfo
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        ExpandableText(
            text = info.desc,
            fontSize = 14.sp,
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(color = Color.White.copy(alpha = 0.4f)),
            collapsedMaxLine = 3
        )
    }
}

/**
 * Used only on the fallback path, so content is empty and empty is always false. The error text is
 * passed only in the Error state, and retry sends Refresh to the view model.
 */
@Composable
private fun tabContent(
    viewModel: MusicListDetailViewModel,
    state: MusicListDetailUiState
) {
    LoadingContent(
        loading = state is MusicListDetailUiState.Loading,
        empty = false,
        error = if (state is MusicListDetailUiState.Error) state.message else "",
        modifier = Modifier.fillMaxSize(),
        onRetry = { viewModel.onAction(MusicListDetailAction.Refresh) },
        content = {}
    )
}
