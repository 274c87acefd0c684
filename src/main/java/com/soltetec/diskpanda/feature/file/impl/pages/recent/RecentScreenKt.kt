/*
 * Renders the Recent screen, a paged list of recently used entries grouped under time headers,
 * drawn with shimmer placeholders while pages load. RecentScreen collects the view model's paging
 * flow, refreshes it once when first composed, and passes it to RecentScreenContent, which wraps
 * RecentFileList in a loading dialog and a tab scaffold. RecentFileList draws each Header with
 * TimeDesc, each directory entry with RecentDirItem and each file entry with FileListItem. Row
 * clicks flow back up to RecentScreen. Directories go straight to the caller, while files first go
 * through viewModel.resolveFileOpen and then to either the music or the generic open callback.
 */
@file:JvmName("RecentScreenKt")
package com.soltetec.diskpanda.feature.file.impl.pages.recent

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.common.getQualityDesc
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.model.FileShareType
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.FileIcon
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.core.ui.shimmerPlaceholder
import com.soltetec.diskpanda.feature.file.api.bridge.RecentFileOpenContext
import com.soltetec.diskpanda.feature.file.api.bridge.RecentListItemDto
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.api.model.usefulFid
import com.soltetec.diskpanda.feature.file.api.model.toShareType
import com.soltetec.diskpanda.feature.file.impl.pages.files.FileListItem
import com.soltetec.diskpanda.feature.file.impl.pages.files.FileListItemPlaceholder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Row for a directory entry: icon at the start, a name/size/path column in the middle, an optional
 * more button at the end, and a divider along the bottom. Size and path lines are skipped when
 * blank, so the row's height depends on which of them are present.
 */
@Composable
private fun RecentDirItem(
    showMore: Boolean,
    filename: String,
    fileShareType: FileShareType,
    dir: Boolean,
    thumb: String,
    showCustomThumb: Boolean,
    audioList: Boolean,
    fileSizeFormat: String,
    path: String,
    moreClick: (() -> Unit),
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    ) {
        // The moreIcon reference must be constrained in both branches below, because the info
        // column's end is linked to it.
        val (fileIcon, columnFileInfos, moreIcon, lineLight) = createRefs()

        // The dir flag is passed as withThumb, and the one call in this file passes true.
        FileIcon(
            filename = filename,
            fileShareType = fileShareType,
            withThumb = dir,
            thumb = thumb,
            roundedIcon = showCustomThumb,
            useGridAudioList = audioList,
            modifier = Modifier
                .constrainAs(fileIcon) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                }
                .size(40.dp),
        )

        // With fillToConstraints the column takes exactly the width between the icon's end and the
        // more slot's start, so a long name is cut to one line instead of pushing into the button.
        Column(
            modifier = Modifier
                .constrainAs(columnFileInfos) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(fileIcon.end)
                    end.linkTo(moreIcon.start)
                    width = Dimension.fillToConstraints
                },
        ) {
            BodyText(
                text = filename,
                modifier = Modifier
                    .fillMaxWidth(),
                maxLines = 1,
            )
            // isNotBlank hides the line for both empty and whitespace-only strings, for example a
            // directory whose size text is "".
            if (fileSizeFormat.isNotBlank()) {
                LabelSecondText(
                    text = fileSizeFormat,
                    modifier = Modifier
                        .fillMaxWidth(),
                )
            }
            if (path.isNotBlank()) {
                LabelLightText(
                    text = path,
                    modifier = Modifier
                        .fillMaxWidth(),
                    maxLines = 1,
                )
            }
        }
        // showMore is computed by RecentFileList from the fid, so entries without a usable fid get
        // no menu button.
        if (showMore) {
            ImmutableImage(
                resId = R.mipmap.ic_vertical_more,
                modifier = Modifier
                    .clickable(onClick = moreClick)
                    .constrainAs(moreIcon) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                    }
                    .size(20.dp),
            )
        } else {
            // Stands in for the more icon under the same reference, so the info column still ends
            // 10dp short of the padded edge when there is no button.
            Spacer(
                modifier = Modifier
                    .size(10.dp)
                    .constrainAs(moreIcon) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                    },
            )
        }

        // The divider starts at the icon's end rather than the parent's start, so it is indented
        // under the text and not under the icon.
        LineLight(
            modifier = Modifier
                .constrainAs(lineLight) {
                    start.linkTo(fileIcon.end)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                },
        )
        Spacer(
            modifier = Modifier
                .height(10.dp),
        )
    }
}

/**
 * Forwards the more-button tap to the screen-level callback. Both the directory row and the file
 * row in RecentFileList call it.
 */
internal fun onRecentItemMoreClick(onMoreClick: (FileItemDto) -> Unit, fileItem: FileItemDto) = onMoreClick(fileItem)

/**
 * Forwards a row tap to the screen-level onEntryClick. Both row kinds pass the whole
 * RecentListItemDto, so RecentScreen still sees the entry's timeFormat.
 */
internal fun dispatchListItem(onEntryClick: (RecentListItemDto) -> Unit, item: RecentListItemDto) = onEntryClick(item)

/**
 * Maps each paged RecentListItemDto to its row composable, shows RecentItemHolder for slots not
 * yet loaded, and allows pull to refresh.
 */
@Composable
private fun RecentFileList(
    animatedVisibilityScope: AnimatedVisibilityScope,
    lazyItems: LazyPagingItems<RecentListItemDto>,
    onEntryClick: (RecentListItemDto) -> Unit,
    onMoreClick: (FileItemDto) -> Unit,
    modifier: Modifier = Modifier,
) {
    // indexKey uses peek, which reads an item without counting it as an access that would trigger
    // a page load. Each key ends with the index, so two equal entries still get distinct keys. For
    // example, a "Today" header at index 0 becomes "header_Today_0", and a file with fid "a1" and
    // updateTime 5 at index 3 becomes "file_Today_a1_5_3".
    PagingLazyColumn(
        items = lazyItems,
        modifier = modifier,
        indexKey = { index ->
            when (val item = lazyItems.peek(index)) {
                is RecentListItemDto.Header -> "header_${item.timeFormat}_$index"
                is RecentListItemDto.FileEntry ->
                    "file_${item.timeFormat}_${item.item.fid}_${item.item.updateTime}_$index"

                // null means the slot at this index is not loaded yet, so a plain index key is
                // used.
                null -> "recent_$index"
            }
        },
        verticalArrangement = Arrangement.spacedBy(8.dp),
        placeholderContent = {
            RecentItemHolder()
        },
        pullToRefreshEnabled = true,
    ) { item ->
        when (item) {
            is RecentListItemDto.Header -> {
                // Header entries carry only their time label and are drawn as a full-width band.
                TimeDesc(
                    text = item.timeFormat,
                    modifier = Modifier.fillMaxWidth(),
                )
            }

            is RecentListItemDto.FileEntry -> {
                val fileItem = item.item
                if (fileItem.isDir) {
                    // A blank fid or the literal "0" hides the more button. Any other fid, for
                    // example "123", shows it.
                    RecentDirItem(
                        showMore = !(fileItem.fid.isBlank() || fileItem.fid == "0"),
                        filename = fileItem.fileName,
                        fileShareType = fileItem.toShareType(),
                        dir = true,
                        thumb = fileItem.thumb,
                        showCustomThumb = fileItem.showCustomThumb,
                        audioList = fileItem.isMusicList,
                        fileSizeFormat = fileItem.fileSizeFormat,
                        path = fileItem.path,
                        moreClick = {
                            onRecentItemMoreClick(onMoreClick, fileItem)
                        },
                        modifier = Modifier
                            .clickable {
                                // The directory row reacts to taps on its whole body; the more
                                // icon has its own clickable that handles the menu tap.
                                dispatchListItem(onEntryClick, item)
                            },
                    )
                } else {
                    // A quality of 0 is passed to getQualityDesc as null. Any other value is
                    // passed as its decimal string, for example 1080 becomes "1080".
                    val qualityDesc =
                        getQualityDesc(if (fileItem.quality == 0) null else fileItem.quality.toString())
                    // The arguments are positional, so their order must match FileListItem's
                    // parameter list. The two false literals and the empty lambda are fixed values
                    // for every recent file row, and the 20dp start padding shifts the row
                    // relative to directory rows.
                    FileListItem(
                        animatedVisibilityScope,
                        false,
                        fileItem.usefulFid,
                        fileItem.isSelected,
                        fileItem.fileName,
                        fileItem.toShareType(),
                        false,
                        fileItem.thumb,
                        fileItem.fileTimeFormat,
                        fileItem.fileSizeFormat,
                        fileItem.remark,
                        fileItem.isCollect,
                        fileItem.downloadStatus,
                        fileItem.showCustomThumb,
                        fileItem.isMusicList,
                        {
                            // A tap on a file row goes through the same dispatch as a directory
                            // tap; RecentScreen tells the two apart by isDir.
                            dispatchListItem(onEntryClick, item)
                        },
                        {
                        },
                        {
                            // The file row's more action reaches the same onMoreClick as the
                            // directory row's button.
                            onRecentItemMoreClick(onMoreClick, fileItem)
                        },
                        Modifier
                            .padding(
                                start = 20.dp,
                            ),
                        fileItem.isMediaComplete,
                        qualityDesc,
                        fileItem.durationFormat,
                        fileItem.percentFormat,
                        fileItem.lastProgressTime,
                    )
                }
            }
        }
    }
}

/**
 * Placeholder for one unloaded slot: a shimmer version of the directory row followed by two
 * file-row placeholders, separated by the same 8dp gap the list uses between items. The given
 * modifier is applied to both the outer Column and the inner ConstraintLayout.
 */
@Composable
fun RecentItemHolder(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    ) {
        ConstraintLayout(
            modifier = modifier
                .fillMaxWidth(),
        ) {
            val (fileIcon, columnFileInfos, moreIcon, lineLight) = createRefs()

            // An empty 40dp box with shimmer takes the place of the file icon and keeps the same
            // constraints as in RecentDirItem.
            Spacer(
                modifier = Modifier
                    .constrainAs(fileIcon) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                    }
                    .size(40.dp)
                    .shimmerPlaceholder(true),
            )

            Column(
                modifier = Modifier
                    .constrainAs(columnFileInfos) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(fileIcon.end)
                        end.linkTo(moreIcon.start)
                        width = Dimension.fillToConstraints
                    },
            ) {
                // The literal text only gives the shimmer line a text-sized height.
                BodyText(
                    text = "File Name File Name",
                    modifier = Modifier
                        .fillMaxWidth().shimmerPlaceholder(true),
                    maxLines = 1,
                )
                // The 5dp gap separates the two shimmer bars so they read as two lines.
                Spacer(
                    modifier = Modifier
                        .height(5.dp),
                )
                LabelLightText(
                    text = "FEB > FEB",
                    modifier = Modifier
                        .fillMaxWidth().shimmerPlaceholder(true),
                    maxLines = 1,
                )
            }

            // The 10dp spacer in the more slot mirrors the no-button case of RecentDirItem, so the
            // placeholder text width matches a real row.
            Spacer(
                modifier = Modifier
                    .size(10.dp)
                    .constrainAs(moreIcon) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                    },
            )

            LineLight(
                modifier = Modifier
                    .constrainAs(lineLight) {
                        start.linkTo(fileIcon.end)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                    },
            )
            Spacer(
                modifier = Modifier
                    .height(10.dp),
            )
        }
        Spacer(
            modifier = Modifier
                .height(8.dp),
        )
        // The two file placeholders approximate the file rows that usually follow a directory or
        // header entry.
        FileListItemPlaceholder()
        Spacer(
            modifier = Modifier
                .height(8.dp),
        )
        FileListItemPlaceholder()
    }
}

/**
 * Entry point for the Recent screen. It owns the paging collection and turns row taps into
 * navigation, music playback or file-open callbacks.
 */
@Composable
fun RecentScreen(
    animatedVisibilityScope: AnimatedVisibilityScope,
    viewModel: RecentViewModel,
    showLoading: Boolean,
    onBackClick: (() -> Unit),
    onDirectoryClick: (FileItemDto) -> Unit,
    onMusicPlayReady: (String) -> Unit,
    onFileOpenReady: (FileItemDto, RecentFileOpenContext) -> Unit,
    onMoreClick: (FileItemDto) -> Unit,
    onError: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Collecting here, rather than inside the list, lets the click handler below read the loaded
    // snapshot from the same LazyPagingItems the list draws.
    val lazyPagingItems = viewModel.files.collectAsLazyPagingItems()
    // With the Unit key this runs once each time the screen enters composition, forcing a reload
    // so that returning to the screen shows current recents. refresh is called on the main
    // dispatcher.
    LaunchedEffect(key1 = Unit) {
        withContext(Dispatchers.Main) {
            lazyPagingItems.refresh()
        }
    }

    // viewModel.loading is read here and drives the loading dialog, and dismissing the dialog
    // writes false back to it.
    RecentScreenContent(
        animatedVisibilityScope = animatedVisibilityScope,
        loading = viewModel.loading,
        onDismissLoading = {
            viewModel.loading = false
        },
        showLoading = showLoading,
        onBackClick = onBackClick,
        lazyPagingItems = lazyPagingItems,
        onEntryClick = { item ->
            when (item) {
                is RecentListItemDto.Header -> Unit
                is RecentListItemDto.FileEntry -> {
                    // Header taps are ignored above, so only file entries reach this point.
                    val fileItem = item.item
                    if (fileItem.isDir) {
                        onDirectoryClick(fileItem)
                    } else {
                        // itemSnapshotList.items holds only the loaded entries, headers included
                        // and unloaded slots left out. toMutableList gives the view model its own
                        // copy, so later page loads do not change the list it is working with.
                        val loadedFileItems = lazyPagingItems.itemSnapshotList.items.toMutableList()
                        // The tapped file, its group's time label, the loaded entries, a success
                        // callback and onError are handed to the view model; the view model
                        // decides which callback runs.
                        viewModel.resolveFileOpen(
                            fileItem,
                            item.timeFormat,
                            loadedFileItems,
                            { openContext ->
                                val musicPlayJson = openContext.musicPlayJson
                                // A non-null musicPlayJson sends the file to the music player.
                                // Otherwise the file and its open context go to the generic open
                                // callback.
                                if (musicPlayJson != null) {
                                    onMusicPlayReady(musicPlayJson)
                                } else {
                                    onFileOpenReady(fileItem, openContext)
                                }
                            },
                            onError,
                        )
                    }
                }
            }
        },
        onMoreClick = onMoreClick,
        modifier = modifier,
    )
}

/**
 * Stateless shell: all state arrives as parameters, so it can be composed with fixed values.
 */
@Composable
private fun RecentScreenContent(
    animatedVisibilityScope: AnimatedVisibilityScope,
    loading: Boolean,
    onDismissLoading: () -> Unit,
    showLoading: Boolean,
    onBackClick: () -> Unit,
    lazyPagingItems: LazyPagingItems<RecentListItemDto>,
    onEntryClick: (RecentListItemDto) -> Unit,
    onMoreClick: (FileItemDto) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The loading dialog wraps the whole scaffold, so while loading is true it shows over the
    // title bar and the list alike. Its dismiss request calls onDismissLoading.
    LoadingDialogContainer(
        loading = loading,
        onDismissRequest = onDismissLoading,
        modifier = modifier,
        content = {
            TabScaffold(
                showTabBar = showLoading,
                title = stringResource(id = R.string.recent),
                onBackClick = onBackClick,
                content = {
                    RecentFileList(
                        animatedVisibilityScope = animatedVisibilityScope,
                        lazyItems = lazyPagingItems,
                        onEntryClick = onEntryClick,
                        onMoreClick = onMoreClick,
                    )
                },
            )
        },
    )
}

/**
 * Time group label: full-width text on the container color with 16dp horizontal and 5dp vertical
 * padding at 14sp.
 */
@Composable
private fun TimeDesc(
    text: String,
    modifier: Modifier = Modifier,
) {
    // background comes before padding, so the container color also fills the padded area around
    // the text.
    Text(
        text = text,
        color = FebTheme.colors.onContainer,
        modifier = modifier
            .background(FebTheme.colors.container)
            .padding(
                horizontal = 16.dp,
                vertical = 5.dp,
            )
            .wrapContentHeight(Alignment.CenterVertically),
        fontSize = 14.sp,
    )
}
