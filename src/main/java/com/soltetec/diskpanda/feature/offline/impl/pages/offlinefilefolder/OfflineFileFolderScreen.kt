/*
 * Renders a browser for offline files inside one folder and lets the user move through its
 * subfolders. The stateful overload gets a view model tied to the path and name, collects its
 * uiState and forwards its toast events to the host. It then hands that state to the stateless
 * overload. Row clicks go back to the stateful overload: folder moves stay in the view model, and
 * opening a file goes out to host callbacks. Back presses first pop a folder level through popDir
 * and leave the screen only when nothing was popped.
 */
package com.soltetec.diskpanda.feature.offline.impl.pages.offlinefilefolder

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.ObserveAsEvents
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderEvent
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderIconSet
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderItem
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderRowDisplay
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderUiState

/**
 * Stateful overload. The hiltViewModel key combines path and fileName, so each folder entry point
 * gets its own view model instance, built by the factory with those same two values.
 */
@Composable
fun OfflineFileFolderScreen(
    path: String,
    fileName: String,
    iconSet: OfflineFileFolderIconSet,
    onBackClick: () -> Unit,
    onMusicClick: (OfflineFileFolderItem, String) -> Unit,
    onFileClick: (OfflineFileFolderItem, String) -> Unit,
    onActionClick: (OfflineFileFolderItem) -> Unit,
    onShowToast: (String) -> Unit,
    model: OfflineFileFolderViewModel = hiltViewModel<OfflineFileFolderViewModel, OfflineFileFolderViewModel.Factory>(
        key = "offline_file_folder_${path}_$fileName",
    ) { factory ->
        factory.create(path, fileName)
    },
) {
    val state by model.uiState.collectAsState()
    // Resolved here during composition because stringResource is composable and cannot be called
    // inside the click lambda that later passes it to emitDownloadingToast.
    val downloadingMessage = stringResource(R.string.file_is_downloading)
    // Forwards one-off events from the view model to the host; ShowToast is the only event case
    // handled.
    ObserveAsEvents(model.events) { event ->
        when (event) {
            is OfflineFileFolderEvent.ShowToast -> onShowToast(event.message)
        }
    }
    OfflineFileFolderScreen(
        state = state,
        iconSet = iconSet,
        rowDisplayFor = { item -> model.rowDisplay(item, iconSet) },
        onBackClick = {
            // Leave the screen only when already at the top directory.
            if (model.popDir().not()) {
                onBackClick()
            }
        },
        onItemClick = { item ->
            when {
                // Branch order matters. A downloading item only shows the toast, even if it is a
                // folder or music file. Folders are entered in place. Music and other files both
                // leave with the absolute path from the view model, split by isMusicFile on the
                // name.
                item.isDownloading -> model.emitDownloadingToast(downloadingMessage)
                item.isDir -> model.enterDir(item)
                model.isMusicFile(item.fileName) -> onMusicClick(item, model.absolutePath(item))
                else -> onFileClick(item, model.absolutePath(item))
            }
        },
        onActionClick = onActionClick,
    )
}

/**
 * Stateless overload: draws purely from state and reports clicks through lambdas, which lets the
 * preview below render it with fixed data.
 */
@Composable
fun OfflineFileFolderScreen(
    state: OfflineFileFolderUiState,
    iconSet: OfflineFileFolderIconSet,
    rowDisplayFor: (OfflineFileFolderItem) -> OfflineFileFolderRowDisplay,
    onBackClick: () -> Unit,
    onItemClick: (OfflineFileFolderItem) -> Unit,
    onActionClick: (OfflineFileFolderItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    ScaffoldDefault(
        title = state.currDirName,
        onBackClick = onBackClick,
        modifier = modifier,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background),
        ) {
            // The breadcrumb bar appears only below the top level. At the top, the single name is
            // already the title.
            if (state.dirNameList.size > 1) {
                // Keyed on dirNameList, so the join reruns only when the list changes; ["Root",
                // "My Folder"] becomes "Root > My Folder".
                val dirPath = remember(state.dirNameList) { state.dirNameList.joinToString(" > ") }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorResource(R.color.action_bg_color))
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = dirPath,
                        color = colorResource(R.color.second_main_text_color),
                        fontSize = 12.sp,
                    )
                }
            }
            // weight(1f) gives this box all height left under the breadcrumb bar, and the box lets
            // the spinner overlay the list.
            Box(modifier = Modifier.weight(1f)) {
                // An empty list shows the empty view only when loading has finished. While
                // loading, an empty LazyColumn is drawn instead with the spinner on top.
                if (state.fileList.isEmpty() && state.isLoading.not()) {
                    EmptyView(
                        iconRes = iconSet.emptyIconRes,
                        modifier = Modifier.fillMaxSize(),
                    )
                } else {
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        // The key joins parentPath and fileName, e.g. "/sdcard" and "Movie.mp4"
                        // give "/sdcard/Movie.mp4". Same-named files in different parents stay
                        // distinct, but two items sharing both values would get the same key.
                        itemsWithStableKeys(
                            items = state.fileList,
                            key = { _, item -> item.parentPath + "/" + item.fileName },
                        ) { item ->
                            val display = remember(item) { rowDisplayFor(item) }
                            // display comes from remember(item), so rowDisplayFor runs once per
                            // distinct item value and again only when the item changes.
                            OfflineFolderFileRow(
                                item = item,
                                display = display,
                                moreIconRes = iconSet.moreIconRes,
                                onClick = { invokeRowClick(onItemClick, item) },
                                onMoreClick = { invokeRowAction(onActionClick, item) },
                            )
                        }
                    }
                }
                // Drawn after the list or empty view, so it sits above them in the box.
                if (state.isLoading) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
            }
        }
    }
}

/**
 * One list row: thumbnail, name, details line, optional downloading label and a trailing more
 * button.
 */
@Composable
private fun OfflineFolderFileRow(
    item: OfflineFileFolderItem,
    display: OfflineFileFolderRowDisplay,
    moreIconRes: Int,
    onClick: () -> Unit,
    onMoreClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Downloading rows get surfaceContainerHigh as background to stand out. The whole row is
    // clickable, while the more button handles its own click separately.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                if (item.isDownloading) MaterialTheme.colorScheme.surfaceContainerHigh else MaterialTheme.colorScheme.background,
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The same placeholderIconRes serves both while loading and on error, so a blank or
        // failing imageUrl still shows an icon.
        RemoteImage(
            data = display.imageUrl,
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(4.dp)),
            placeholder = display.placeholderIconRes,
            error = display.placeholderIconRes,
        )
        Spacer(Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = item.fileName,
                color = colorResource(R.color.main_text_color),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = if (item.isDir) {
                    // Folders show only the modified time.
                    display.modifiedTimeText
                } else {
                    // Files append three spaces and the size, e.g. "Today" and "1 MB" give "Today
                    // 1 MB".
                    display.modifiedTimeText + "   " + display.sizeText
                },
                color = colorResource(R.color.second_main_text_color),
                fontSize = 12.sp,
            )
            // Extra label repeating the downloading message that the row click would show as a
            // toast.
            if (item.isDownloading) {
                Text(
                    text = stringResource(R.string.file_is_downloading),
                    modifier = Modifier.padding(top = 4.dp),
                    color = colorResource(R.color.mainBlue),
                    fontSize = 12.sp,
                )
            }
        }
        // The button keeps a 40dp touch target while the icon inside is 20dp.
        IconButton(
            onClick = onMoreClick,
            modifier = Modifier.size(40.dp),
        ) {
            ImmutableImage(resId = moreIconRes, contentDescription = null, modifier = Modifier.size(20.dp))
        }
    }
}

/**
 * Centered icon with the no-data text, filling whatever modifier size the caller gives.
 */
@Composable
private fun EmptyView(
    iconRes: Int,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ImmutableImage(resId = iconRes, contentDescription = null, modifier = Modifier.size(80.dp))
            Spacer(Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.no_data),
                color = colorResource(R.color.second_main_text_color),
                fontSize = 14.sp,
            )
        }
    }
}

/**
 * Preview with one file and two breadcrumb levels, so both the breadcrumb bar and a file row
 * appear; the icon ids are passed as plain integers.
 */
@Preview(showBackground = true)
@Composable
private fun OfflineFileFolderScreenPreview() {
    OfflineFileFolderScreen(
        state = OfflineFileFolderUiState(
            currDirName = "My Folder",
            dirNameList = listOf("Root", "My Folder"),
            fileList = listOf(
                OfflineFileFolderItem("Movie.mp4", "/sdcard", false, "", "", false, ""),
            ),
        ),
        iconSet = OfflineFileFolderIconSet(17301556, 17301573, 17301569),
        rowDisplayFor = {
            OfflineFileFolderRowDisplay(17301556, "", "Today", "1 MB")
        },
        onBackClick = {},
        onItemClick = {},
        onActionClick = {},
    )
}

/**
 * Forwards the row's item to onItemClick; the row's no-argument onClick is built from this call.
 */
internal fun invokeRowClick(onItemClick: (OfflineFileFolderItem) -> Unit, item: OfflineFileFolderItem) = onItemClick(item)

/**
 * Forwards the row's item to onActionClick for the more button.
 */
internal fun invokeRowAction(onActionClick: (OfflineFileFolderItem) -> Unit, item: OfflineFileFolderItem) = onActionClick(item)
