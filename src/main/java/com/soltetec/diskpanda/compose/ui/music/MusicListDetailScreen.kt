/*
 * Shows a music list's detail page. Until the view model reports success, it shows a scaffold with
 * loading or error and a retry. After that, MainContent draws the list through
 * MusicWithFilesScaffold with a header image that shares bounds with the card the user came from.
 * MusicListDetailScreen owns MusicListDetailViewModel, the download and delete confirmation
 * dialogs and every navigation call, and MainContent maps its overflow menu and scaffold callbacks
 * onto those handlers. PlayActionContent is a separate action row with play-all, continue,
 * download, display-type and sort controls.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.runtime.Composable
import androidx.annotation.OptIn
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.common.util.UnstableApi
import com.android.resources.R
import com.ramcosta.composedestinations.generated.destinations.CreateMusicListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicArtistDetailSlideScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicArtistsScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicPlayBottomScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelLightText
import com.soltetec.diskpanda.compose.base.LabelSecondText
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LoadingContent
import com.soltetec.diskpanda.compose.ui.common.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.MessageHintDialog
import com.soltetec.diskpanda.compose.ui.common.TabScaffold
import com.soltetec.diskpanda.core.ui.ExpandableText
import com.soltetec.diskpanda.compose.ui.common.composables.MultiImages
import com.soltetec.diskpanda.compose.ui.common.composables.RemoteImage
import com.soltetec.diskpanda.compose.ui.main.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.compose.ui.main.LocalSharedTransitionScope
import com.soltetec.diskpanda.compose.ui.music.composable.LazyMusicItemsType
import com.soltetec.diskpanda.compose.ui.music.composable.LazyMusicItemsTypeIcon
import com.soltetec.diskpanda.compose.ui.music.composable.MusicWithFilesScaffold
import com.soltetec.diskpanda.feature.music.api.navigation.MusicListSharedElementFrom
import com.soltetec.diskpanda.feature.music.api.navigation.MusicListSharedElementKey
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.core.common.successData
import com.soltetec.diskpanda.db.entity.music.artist.MusicArtistEntity
import com.soltetec.diskpanda.db.entity.music.artist.toMusicArtist
import com.soltetec.diskpanda.db.entity.music.toFilePreviewModel
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicFiles
import com.soltetec.diskpanda.utils.getActivity
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.view.dialog.MusicFileMoreDialogFragment

@Composable
internal fun topContent() = Unit

@Composable
internal fun bottomContent() = Unit

/**
 * from selects the origin part of the shared-bounds key, and MainContent treats null as LIST.
 * playActionUiState supplies the last played file, the count, the sort direction and the display
 * type for the action row.
 */
@OptIn(markerClass = [UnstableApi::class])
@Composable
fun MusicListDetailScreen(
    navigator: DestinationsNavigator,
    animatedVisibilityScope: AnimatedVisibilityScope,
    from: MusicListSharedElementFrom? = MusicListSharedElementFrom.LIST,
    musicList: MusicList? = null,
    musicListId: String? = ""
) {
    val viewModel = hiltViewModel<MusicListDetailViewModel>()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val playActionState by viewModel.playActionUiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Any state other than Success shows the loading or error scaffold. The error text is used
    // only for Error, and retry calls refresh.
    if (uiState !is MusicListDetailUiState.Success) {
        TabScaffold(
            true,
            "",
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
                .safeDrawingPadding(),
            onFirstAction = {
                navigator.popBackStack()
            }
        ) {
            val loading = uiState is MusicListDetailUiState.Loading
            val error = if (uiState is MusicListDetailUiState.Error) {
                (uiState as MusicListDetailUiState.Error).error
            } else {
                ""
            }
            LoadingContent(
                loading,
                false,
                error,
                Modifier.fillMaxSize(),
                onRetry = {
                    viewModel.refresh()
                }
            ) {
            }
        }
    } else {
        // Both dialog flags are remembered inside the success branch, so they are discarded and
        // start again at false if the state leaves Success and comes back.
        var showDeleteDialog by remember { mutableStateOf(false) }
        var showDownloadDialog by remember { mutableStateOf(false) }

        // The animated scope must be provided here because MainContent reads
        // LocalNavAnimatedVisibilityScope with a non-null assertion, both for animateEnterExit and
        // for the shared bounds of the header image; the shared transition scope read next must
        // likewise come from an ancestor.
        CompositionLocalProvider(LocalNavAnimatedVisibilityScope provides animatedVisibilityScope) {
            val sharedTransitionScope = LocalSharedTransitionScope.current!!
            val data = (uiState as MusicListDetailUiState.Success).data
            LoadingDialogContainer(viewModel.loading, onDismiss = {
                viewModel.loading = false
            }, modifier = Modifier.navigationBarsPadding()) {
                // Edit opens the create screen with data.musicList, so the same editor serves new
                // and existing lists. Continue resumes from playActionState.file and does nothing
                // while that is null. Artist taps open the artist detail slide screen; the artists
                // button opens the full artists screen with the given list.
                sharedTransitionScope.MainContent(
                    data = data,
                    state = playActionState,
                    from = from,
                    onBackClick = {
                        navigator.popBackStack()
                    },
                    onEditClick = {
                        navigator.navigate(CreateMusicListScreenDestination.invoke(data.musicList))
                    },
                    onSortClick = {
                        viewModel.toggleSort()
                    },
                    onPlayAllClick = {
                        data.filesResult.successData?.takeIf { it.isNotEmpty() }?.let {
                            // takeIf skips an empty success list, so it.first() always has an
                            // element; successData alone only guards against a non-success result,
                            // not an empty one.
                            navigator.navigate(
                                MusicPlayBottomScreenDestination.invoke(
                                    MusicFiles.MusicList(
                                        file = it.first().toFilePreviewModel(),
                                        musicListId = data.id
                                    )
                                )
                            )
                        }
                    },
                    onContinuePlayAllClick = {
                        data.filesResult.successData?.takeIf { it.isNotEmpty() }?.let {
                            // Shuffle play builds the same MusicList queue as play all, from the
                            // first file with data.id, and adds only shuffleMode = true.
                            navigator.navigate(
                                MusicPlayBottomScreenDestination.invoke(
                                    MusicFiles.MusicList(
                                        file = it.first().toFilePreviewModel(),
                                        musicListId = data.id,
                                        shuffleMode = true
                                    )
                                )
                            )
                        }
                    },
                    onContinueClick = {
                        if (playActionState.file != null) {
                            navigator.navigate(
                                MusicPlayBottomScreenDestination.invoke(
                                    MusicFiles.MusicList(
                                        file = playActionState.file!!,
                                        musicListId = data.id
                                    )
                                )
                            )
                        }
                    },
                    onDisplayTypeClick = {
                        viewModel.toggleDisplayType()
                    },
                    onDownloadClick = {
                        showDownloadDialog = true
                    },
                    onFileClick = {
                        navigator.navigate(
                            MusicPlayBottomScreenDestination.invoke(
                                MusicFiles.MusicList(file = it, musicListId = data.id)
                            )
                        )
                    },
                    onFileLongClick = { file ->
                        val activity = context.getActivity()
                        if (activity != null) {
                            // The dialog gets an empty fid when the file has none, and the view
                            // model's id as text. With no hosting activity, nothing is shown.
                            activity.showDialogFragment(
                                MusicFileMoreDialogFragment.newInstance(
                                    fid = file.fid ?: "",
                                    musicListId = viewModel.id.toString()
                                )
                            )
                        }
                    },
                    onRemoveMissingClick = {
                        viewModel.removeMissingFiles()
                    },
                    onDeleteClick = {
                        showDeleteDialog = true
                    },
                    onToTopClick = {
                        viewModel.toTop()
                    },
                    onArtistClick = {
                        navigator.navigate(MusicArtistDetailSlideScreenDestination.invoke(it.toMusicArtist()))
                    },
                    onArtistsClick = {
                        navigator.navigate(MusicArtistsScreenDestination.invoke(it))
                    }
                )
                // The message is pluralised on the number of files in a successful result, which
                // is zero when filesResult is not a success. Confirm hands that same list to
                // downloadMusicFiles; here only onDismiss clears the flag.
                if (showDownloadDialog) {
                    val files = data.filesResult.successData ?: emptyList()
                    MessageHintDialog(
                        message = pluralStringResource(R.plurals.sureToDownloadFiles, files.size, files.size),
                        onDismiss = {
                            showDownloadDialog = false
                        }, onConfirm = {
                            viewModel.downloadMusicFiles(files)
                        }
                    )
                }
                // deleteMusicList receives the pop back as a callback, so the screen leaves only
                // when the view model calls it.
                if (showDeleteDialog) {
                    MessageHintDialog(
                        message = stringResource(id = R.string.are_you_sure_delete),
                        onDismiss = {
                            showDeleteDialog = false
                        }, onConfirm = {
                            viewModel.deleteMusicList {
                                navigator.popBackStack()
                            }
                        }
                    )
                }
            }
        }
    }
}

/**
 * An extension on SharedTransitionScope so that sharedBounds and rememberSharedContentState can be
 * called for the header images. The overflow menu list and the index switch at the end must stay
 * in the same order: edit, download, pin or unpin, remove missing files, delete.
 */
@Composable
private fun SharedTransitionScope.MainContent(
    data: MusicListDetailData,
    state: PlayActionUiState,
    from: MusicListSharedElementFrom?,
    onBackClick: () -> Unit,
    onEditClick: () -> Unit,
    onSortClick: () -> Unit,
    onPlayAllClick: () -> Unit,
    onContinuePlayAllClick: () -> Unit,
    onContinueClick: () -> Unit,
    onDisplayTypeClick: () -> Unit,
    onDownloadClick: () -> Unit,
    onFileClick: (FilePreviewModel) -> Unit,
    onFileLongClick: (FilePreviewModel) -> Unit,
    onRemoveMissingClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onToTopClick: () -> Unit,
    onArtistClick: (MusicArtistEntity) -> Unit,
    onArtistsClick: (ArrayList<MusicArtistEntity>) -> Unit,
    modifier: Modifier = Modifier
) {
    val animatedVisibilityScope = LocalNavAnimatedVisibilityScope.current!!
    val context = LocalContext.current
    // Rebuilt only when data.musicList.top changes. A top of 1 puts the cancel-pin text in the
    // third slot; any other value puts the pin text there.
    val menuItems = remember(data.musicList.top) {
        listOf(
            context.getString(R.string.edit),
            context.getString(R.string.download),
            context.getString(if (data.musicList.top == 1) R.string.cancel_pin_to_top else R.string.to_top),
            context.getString(R.string.remove_missing_files),
            context.getString(R.string.delete)
        )
    }
    // The arguments are positional: artists, last played name, reverse flag, display type, files
    // result, title, the play count as text, the description slot, the background slot, then the
    // callbacks. The file callbacks convert entities to FilePreviewModel before calling out, and
    // the description is collapsed to three lines in white at 40% alpha.
    MusicWithFilesScaffold(
        data.artistList,
        state.lastPlayFilename,
        state.reverse,
        state.type,
        data.filesResult,
        data.title,
        state.count.toString(),
        {
            Column(modifier = Modifier.fillMaxWidth()) {
                val descTextStyle = TextStyle(
                    color = Color.White.copy(alpha = 0.4f)
                )
                ExpandableText(
                    data.desc,
                    14.sp,
                    Modifier.fillMaxWidth(),
                    style = descTextStyle,
                    collapsedMaxLine = 3
                )
            }
        },
        {
            // With images, the header shows MultiImages; otherwise it shows the cover, or the
            // default list artwork. Both branches use the same MusicListSharedElementKey(data.id,
            // from or LIST). MusicListScreen tags its grid cards with that key using LIST, so a
            // card opened from that grid grows into this header.
            if (data.images.isNotEmpty()) {
                MultiImages(
                    data.images,
                    Modifier
                        .sharedBounds(
                            rememberSharedContentState(MusicListSharedElementKey(data.id, from ?: MusicListSharedElementFrom.LIST)),
                            LocalNavAnimatedVisibilityScope.current!!
                        )
                        .fillMaxSize(),
                    0.dp
                )
            } else {
                RemoteImage(
                    data.cover,
                    Modifier
                        .sharedBounds(
                            rememberSharedContentState(MusicListSharedElementKey(data.id, from ?: MusicListSharedElementFrom.LIST)),
                            LocalNavAnimatedVisibilityScope.current!!
                        )
                        .fillMaxSize(),
                    com.soltetec.diskpanda.R.mipmap.ic_music_list_default
                )
            }
        },
        onPlayAllClick,
        onContinuePlayAllClick,
        { onFileLongClick(it.toFilePreviewModel()) },
        { onFileClick(it.toFilePreviewModel()) },
        { onDisplayTypeClick() },
        onContinueClick,
        { onSortClick() },
        onBackClick,
        onArtistClick,
        onArtistsClick,
        with(animatedVisibilityScope) { modifier.animateEnterExit() },
        menuItems,
        { text, index ->
            when (index) {
                // Indices match the menuItems order above; any index outside 0..4 is ignored.
                0 -> onEditClick()
                1 -> onDownloadClick()
                2 -> onToTopClick()
                3 -> onRemoveMissingClick()
                4 -> onDeleteClick()
            }
        }
    )
}


/**
 * A Scaffold with a transparent container whose nested scroll is wired to the given
 * TopAppBarScrollBehavior, so scrolling the content can collapse or lift the top bar.
 */
@Composable
private fun ScrollableScaffold(
    scrollBehavior: TopAppBarScrollBehavior,
    topBar: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit
) {
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = topBar,
        containerColor = Color.Transparent,
        content = content
    )
}

/**
 * A row of play controls: play all with its count, a continue chip in the middle shown only when
 * lastPlayFilename is not empty, then download, display-type and sort icons. showTypeAndSort only
 * decides whether the sort icon is drawn; the display-type icon is always shown.
 */
@Composable
fun PlayActionContent(
    playCount: Int,
    lastPlayFilename: String,
    reverse: Boolean,
    type: LazyMusicItemsType,
    sortClick: () -> Unit,
    playClick: () -> Unit,
    continueClick: () -> Unit,
    displayTypeClick: () -> Unit,
    downloadClick: () -> Unit,
    modifier: Modifier = Modifier,
    showTypeAndSort: Boolean = true
) {
    // The caller's modifier is applied first and fillMaxSize after it.
    Row(
        modifier = Modifier
            .then(modifier).fillMaxSize(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier
                .debouncedClickable { playClick() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            ImmutableImage(
                com.soltetec.diskpanda.R.mipmap.ic_blue_play_continue,
                modifier = Modifier
                    .size(20.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
            BodyText(text = stringResource(id = R.string.play_all))
            Spacer(modifier = Modifier.width(4.dp))
            LabelLightText(text = "$playCount")
        }
        // The middle box takes all the leftover width through weight(1f) even when it is empty,
        // which keeps the icons at the end of the row; the chip is aligned to the box's end.
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp)
        ) {
            if (lastPlayFilename.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .debouncedClickable {
                            continueClick()
                        }
                        .background(FebTheme.colors.container, RoundedCornerShape(12.dp))
                        .padding(horizontal = 12.dp, vertical = 5.dp)
                        .align(Alignment.CenterEnd),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.continue_text),
                        style = TextStyle(
                            color = MaterialTheme.colorScheme.primary,
                            fontSize = 14.sp,
                            textDecoration = TextDecoration.Underline
                        )
                    )
                    Spacer(modifier = Modifier.width(3.dp))
                    LabelSecondText(
                        text = lastPlayFilename,
                        maxLines = 1
                    )
                }
                Spacer(modifier = Modifier.width(10.dp))
            }
        }
        ImmutableImage(
            resId = com.soltetec.diskpanda.R.mipmap.ic_tab_offline,
            modifier = Modifier
                .size(20.dp)
                .debouncedClickable {
                    downloadClick()
                }
        )
        Spacer(modifier = Modifier.width(12.dp))
        LazyMusicItemsTypeIcon(type = type, modifier = Modifier
            .size(25.dp).clickable(onClick = displayTypeClick))
        if (showTypeAndSort) {
            Spacer(modifier = Modifier.width(12.dp))
            ImmutableImage(
                resId =
                if (!reverse) com.soltetec.diskpanda.R.mipmap.ic_sort else com.soltetec.diskpanda.R.mipmap.ic_review_sort_time,
                modifier = Modifier
                    .size(20.dp)
                    .clickable(onClick = sortClick)
            )
        }
    }

}
