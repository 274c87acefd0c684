/*
 * Shows one album as a paged grid of its files, with a header that changes with the album's load
 * state. AlbumDetailScreen gets the pager, UI state and loading flag from its view model and wires
 * navigation, delete and file-open callbacks into AlbumDetailContent. AlbumDetailContent puts
 * TopInfo above the thumbnails once the album loads, and TopInfo owns the more-menu and delete
 * confirmation through MorePopContent. Both the shared-transition scope and the
 * AnimatedVisibilityScope are read from composition locals with non-null assertions. The screen
 * must therefore be hosted inside a provider of the shared-transition scope, and it supplies the
 * animated-visibility scope itself. A tapped file is opened after the loaded snapshot of the list
 * is posted to FileListLiveData.
 */
package com.soltetec.diskpanda.compose.ui.main.photo

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootGraph
import com.ramcosta.composedestinations.generated.destinations.CreateAlbumScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ramcosta.composedestinations.result.onResult
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.PagingLazyVerticalGrid
import com.soltetec.diskpanda.compose.model.Album
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.common.CommonTitleBar
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.compose.ui.common.LoadErrorContent
import com.soltetec.diskpanda.compose.ui.common.LoadingCircularProgressIndicator
import com.soltetec.diskpanda.compose.ui.common.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.MessageHintDialog
import com.soltetec.diskpanda.core.ui.PopupContent
import com.soltetec.diskpanda.core.ui.ignoreHorizontalParentPadding
import com.soltetec.diskpanda.core.ui.PhotoItem
import com.soltetec.diskpanda.compose.ui.common.composables.RemoteImage
import com.soltetec.diskpanda.compose.ui.main.LocalNavAnimatedVisibilityScope as localNavAnimatedVisibilityScope
import com.soltetec.diskpanda.compose.ui.main.LocalSharedTransitionScope as localSharedTransitionScope
import com.soltetec.diskpanda.compose.util.AlbumThumbnailSharedElementKey
import com.soltetec.diskpanda.livedata.FileListLiveData
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.FileOpenUtils
import com.soltetec.diskpanda.utils.activity

@OptIn(ExperimentalSharedTransitionApi::class)
@Destination<RootGraph>(
    style = DestinationStyle.Animated.None::class
)
@Composable
fun AlbumDetailScreen(
    navigator: DestinationsNavigator,
    coverResultRecipient: ResultRecipient<CreateAlbumScreenDestination, Boolean>,
    album: Album,
    animatedVisibilityScope: AnimatedVisibilityScope
) {
    // hiltViewModel scopes the view model to this destination's back stack entry, so the pager and
    // state survive recomposition and configuration changes.
    val albumDetailVideoModel: AlbumDetailVideoModel = hiltViewModel()
    val lazyPagingItems = albumDetailVideoModel.filesPager.collectAsLazyPagingItems()
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so
    // uiState keeps its last value while the screen is in the background.
    val uiState by albumDetailVideoModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Receives the Boolean result sent back by CreateAlbumScreen after editing. Only true triggers
    // a refresh, so a cancelled edit does not reload the album or the pager.
    coverResultRecipient.onResult {
        if (it) albumDetailVideoModel.refresh()
    }
    // The navigation AnimatedVisibilityScope is exposed as a composition local because
    // AlbumDetailContent and TopInfo read it with !!. Any caller of those two functions outside
    // this provider will throw.
    CompositionLocalProvider(
        localNavAnimatedVisibilityScope provides animatedVisibilityScope
    ) {
        // Throws if no ancestor supplied the shared-transition scope. AlbumDetailContent is an
        // extension on that scope, so it cannot be called without it.
        val scope = localSharedTransitionScope.current!!
        // The loading flag lives on the view model and is cleared here when the dialog is
        // dismissed. The clip gives the content the same top-rounded corners used for the
        // shared-element overlay in TopInfo.
        LoadingDialogContainer(loading = albumDetailVideoModel.loading, onDismiss = {
            albumDetailVideoModel.loading = false
        }, modifier = Modifier.clip(RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp))) {
            scope.AlbumDetailContent(
                pagingItems = lazyPagingItems,
                uiState = uiState,
                closeClick = {
                    navigator.popBackStack()
                },
                editClick = {
                    navigator.navigate(
                        CreateAlbumScreenDestination(album)
                    )
                },
                deleteClick = {
                    albumDetailVideoModel.deleteAlbum {
                        // Runs as the callback handed to deleteAlbum. The screen leaves only if
                        // the view model invokes it, never right after the tap.
                        navigator.popBackStack()
                    }
                },
                itemClick = { file ->
                    FileListLiveData.get().postValue(ArrayList(lazyPagingItems.itemSnapshotList.items))
                    context.activity?.let { activity ->
                        FileOpenUtils.openFile(
                            context,
                            file,
                            "",
                            "",
                            0,
                            0,
                            activity.supportFragmentManager
                        )
                    }
                },
                retry = {
                    albumDetailVideoModel.refresh()
                }
            )
        }
    }
}

/**
 * Renders the album grid with a full-width header item whose content follows uiState. Thumbnails
 * come from the paging items regardless of header state, and every click is reported through the
 * passed lambdas.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.AlbumDetailContent(
    pagingItems: LazyPagingItems<FilePreviewModel>,
    uiState: AlbumDetailUiState,
    closeClick: () -> Unit,
    editClick: () -> Unit,
    deleteClick: () -> Unit,
    itemClick: (FilePreviewModel) -> Unit,
    retry: () -> Unit
) {
    // GridCells.Adaptive fits as many columns of at least 120dp as the width allows. For example,
    // a 400dp width minus 20dp of horizontal padding leaves 380dp, and (380 + 5) / (120 + 5) gives
    // 3 columns.
    PagingLazyVerticalGrid(
        items = pagingItems,
        columns = GridCells.Adaptive(minSize = 120.dp),
        modifier = with(localNavAnimatedVisibilityScope.current!!) { Modifier.animateEnterExit() }
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        contentPadding = PaddingValues(start = 10.dp, end = 10.dp, bottom = 10.dp),
        verticalArrangement = Arrangement.spacedBy(5.dp),
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        header = {
            item(
                span = { GridItemSpan(maxLineSpan) }
            ) {
                // Binding uiState to a val lets each branch smart-cast, for example to read msg or
                // album.
                when (val state = uiState) {
                    is AlbumDetailUiState.Error -> {
                        Column(Modifier.fillMaxWidth()) {
                            CommonTitleBar(title = "", onBackClick = closeClick)
                            // The title bar stays in the error branch so the user can still go
                            // back when the album failed to load.
                            LoadErrorContent(onRetry = retry, errorMsg = state.msg)
                        }
                    }

                    is AlbumDetailUiState.Loading -> {
                        // The loading header has a fixed vertical padding so the spinner has room
                        // while the grid below may still be empty.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 20.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            LoadingCircularProgressIndicator(Modifier.align(Alignment.Center))
                        }
                    }

                    is AlbumDetailUiState.Success -> {
                        val album = state.album
                        // this@AlbumDetailContent passes the receiver scope explicitly, because
                        // TopInfo takes it as a parameter rather than as a receiver. The 10.dp
                        // given to ignoreHorizontalParentPadding matches the grid's start and end
                        // contentPadding.
                        TopInfo(
                            this@AlbumDetailContent,
                            album.id,
                            album.thumb,
                            album.name,
                            album.remark,
                            album.imageCount,
                            album.videoCount,
                            closeClick,
                            editClick,
                            deleteClick,
                            Modifier
                                .clip(RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp))
                                .ignoreHorizontalParentPadding(10.dp)
                        )
                    }
                }
            }
        }
    ) { item ->
        PhotoItem(
            imgUrl = item.thumb_big,
            label = item.durationFormat,
            modifier = Modifier
                .aspectRatio(1f)
                .clickable {
                    // Passes the grid item itself, so the caller can open exactly the tapped file.
                    itemClick(item)
                }
        )
    }
}

/**
 * Draws the album header: cover, scrim, close and more buttons, name and remark, then the photo
 * and video counts with an edit button and a divider. The whole column is one shared element keyed
 * by the album id.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
internal fun TopInfo(
    scope: SharedTransitionScope,
    id: Long,
    cover: String,
    name: String?,
    remark: String?,
    imageCount: Long,
    videoCount: Long,
    closeClick: () -> Unit,
    editClick: () -> Unit,
    deleteClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Drives only the more popup. The delete confirmation has its own state inside MorePopContent.
    var showMoreDialog by remember { mutableStateOf(false) }
    // The shared-element transition pairs this header with any element in the same
    // SharedTransitionScope that uses an equal key. Using the album id keeps different albums from
    // being matched.
    val sharedContentState = scope.rememberSharedContentState(AlbumThumbnailSharedElementKey(id))
    val animatedVisibilityScope = localNavAnimatedVisibilityScope.current!!

    Column(
        modifier = with(scope) {
            // sharedElement is applied before fillMaxWidth and background, so the whole header
            // column takes part in the transition. The overlay clip repeats the top-rounded shape
            // used by the caller's clip.
            modifier.sharedElement(
                sharedContentState,
                animatedVisibilityScope,
                clipInOverlayDuringTransition = OverlayClip(RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp))
            )
        }
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background)
    ) {
        // A fixed 240dp box stacks its children in order: cover image, darkening scrim, top
        // controls, then the bottom-aligned title text.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(240.dp)
        ) {
            RemoteImage(
                cover, modifier = Modifier
                    .fillMaxSize()
            )
            // The translucent layer over the cover keeps the white text and icons readable on any
            // image.
            Spacer(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0xA3333333))
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 16.dp)
                    .align(Alignment.TopCenter)
            ) {
                ImmutableImage(
                    R.mipmap.ic_close, Modifier
                        .size(24.dp)
                        .align(Alignment.CenterStart)
                        .clickable {
                            closeClick()
                        }
                )
                // The popup is placed in the same Column as the more icon, so it is anchored next
                // to that icon.
                Column(modifier = Modifier.align(Alignment.CenterEnd)) {
                    ImmutableImage(
                        R.mipmap.ic_white_horizontal_more,
                        Modifier
                            .size(20.dp)
                            .clickable {
                                showMoreDialog = true
                            }
                    )
                    // The open state is hoisted here. The popup's dismiss, including the one fired
                    // when Delete is chosen, resets it.
                    MorePopContent(showMoreDialog, deleteClick) {
                        showMoreDialog = false
                    }
                }
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp)
                    .align(Alignment.BottomCenter)
            ) {
                // A null name or remark renders as an empty line rather than being omitted, so the
                // layout height stays the same.
                Text(
                    text = name ?: "",
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier
                        .fillMaxWidth()
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = remark ?: "",
                    color = Color.White.copy(0.6f),
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier
                        .fillMaxWidth()
                )
            }
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 20.dp)
        ) {
            // e.g. "3 photos, 2 videos": counts in bold primary text, labels in tertiary text
            val builder = buildAnnotatedString {
                // Each count is appended only when positive. With imageCount 3 and videoCount 0
                // only the photo part appears, and with both zero the text is empty.
                if (imageCount > 0) {
                    withStyle(
                        SpanStyle(
                            color = FebTheme.colors.primaryText,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append("$imageCount ")
                    }
                    withStyle(SpanStyle(color = FebTheme.colors.tertiaryText, fontSize = 13.sp)) {
                        // LocalContext can be read here because buildAnnotatedString runs inline
                        // inside this composable. getQuantityString chooses the plural form from
                        // the count passed.
                        append(
                            LocalContext.current.resources.getQuantityString(
                                com.android.resources.R.plurals.numberOfPhotos,
                                imageCount.toInt()
                            )
                        )
                    }
                }
                if (videoCount > 0) {
                    // The separator is emitted only when both parts are present, so a single count
                    // never gets a stray comma.
                    if (imageCount > 0) {
                        withStyle(SpanStyle(color = FebTheme.colors.tertiaryText, fontSize = 13.sp)) {
                            append(",")
                        }
                    }
                    withStyle(
                        SpanStyle(
                            color = FebTheme.colors.primaryText,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append("$videoCount ")
                    }
                    withStyle(SpanStyle(color = FebTheme.colors.tertiaryText, fontSize = 13.sp)) {
                        append(
                            LocalContext.current.resources.getQuantityString(
                                com.android.resources.R.plurals.numberOfVideos,
                                videoCount.toInt()
                            )
                        )
                    }
                }
            }
            Text(
                text = builder,
                modifier = Modifier
                    .align(Alignment.CenterStart)
            )
            // The edit button is aligned to the end of the same box as the counts text, so both
            // sit on one row.
            ImmutableImage(
                R.mipmap.ic_edit, Modifier
                    .size(20.dp)
                    .align(Alignment.CenterEnd)
                    .clickable {
                        editClick()
                    }
            )
        }
        LineLight()
        Spacer(
            modifier = Modifier.height(10.dp)
        )
    }
}

/**
 * Runs deletion in two steps: the popup offers Delete, then a confirmation dialog calls onDelete.
 * show only controls the popup, while show1 is local and controls the dialog.
 */
@Composable
private fun MorePopContent(show: Boolean, onDelete: () -> Unit, onDismiss: () -> Unit) {
    var show1 by remember { mutableStateOf(false) }
    PopupContent(show, onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier.padding(top = 0.dp, bottom = 0.dp)
        ) {
            Text(
                text = "Delete",
                Modifier
                    .clickable {
                        // close the popup and ask for confirmation
                        show1 = true
                        // Closes the popup through the parent's state while show1 stays true. The
                        // confirmation dialog therefore appears as the popup goes away.
                        onDismiss()
                    }
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 5.dp),
                color = MaterialTheme.colorScheme.error,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
    // The dialog is composed outside PopupContent so it stays visible after the popup is
    // dismissed.
    if (show1) {
        MessageHintDialog(
            message = "Are you sure you want to delete this album?",
            title = "Delete Album",
            onDismiss = {
                show1 = false
            },
            onConfirm = {
                onDelete()
            }
        )
    }
}

/**
 * TopInfo needs both a SharedTransitionScope and the AnimatedVisibilityScope local, so the preview
 * builds them with SharedTransitionLayout and AnimatedVisibility. It then provides this as the
 * local.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Preview(showBackground = true)
@Composable
private fun TopInfoPreview() {
    FebTheme {
        SharedTransitionLayout {
            AnimatedVisibility(visible = true) {
                CompositionLocalProvider(localNavAnimatedVisibilityScope provides this) {
                    TopInfo(
                        this@SharedTransitionLayout,
                        1L,
                        "",
                        "Album",
                        "Remark",
                        3L,
                        2L,
                        {},
                        {},
                        {}
                    )
                }
            }
        }
    }
}
