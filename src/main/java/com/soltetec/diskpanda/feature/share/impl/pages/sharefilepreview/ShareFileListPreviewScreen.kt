/*
 * Draws a share's folder browser as a sheet whose state comes from ShareFileListPreviewViewModel:
 * folders feed the crumb row, rows the file list, loading the trailing spinner, actionLoading the
 * surrounding loading container and selectedCount the download button. Taps go back into the view
 * model (navigateToFolderIndex, openFolder, toggleSelect, loadMore). Work that leaves the sheet
 * goes out through parameters: playback through the platform port, saving through dispatch, errors
 * through onError and closing through onDismiss. The nav key's multiSelect flag switches rows
 * between tap-to-play without checkboxes and checkbox selection.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.common.isVideoFile
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.model.FileShareType
import com.soltetec.diskpanda.core.ui.FileIcon
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.getActivity
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlayPlatformPort

/**
 * Folder list of a share: crumbs of the opened folders, the rows of the current folder (folders
 * open, videos play, other files toggle selection), and save / download of the selected rows.
 * Back closes the current folder first and dismisses the sheet at the share's first folder.
 */
@Composable
fun ShareFileListPreviewSheet(
    viewModel: ShareFileListPreviewViewModel,
    videoPlayPlatformPort: VideoPlayPlatformPort,
    onDismiss: () -> Unit,
    dispatch: (shareKey: String, pwd: String, fids: List<String>) -> Unit,
    navigateToDownloads: () -> Unit,
    onError: (Throwable) -> Unit,
    modifier: Modifier = Modifier,
) {
    val activity = LocalContext.current.getActivity()
    // The nav key supplies multiSelect, which changes both what a row tap does and whether
    // checkboxes show, plus the values handed to playback and to dispatch.
    val navKey = viewModel.navKey
    // Messages of the view model are handed on as errors, once each.
    val toast = viewModel.toastMessage
    // The effect runs at first composition and again only when toastMessage changes by equality;
    // consumeToast is called inside it, and only a non-null result reaches onError, wrapped in a
    // new Throwable.
    LaunchedEffect(toast) {
        val event = viewModel.consumeToast()
        if (event != null) onError(Throwable(event))
    }
    // BackHandler is enabled by default, so while the sheet is composed every system back press
    // lands here instead of in the host; the view model decides whether onDismiss runs.
    BackHandler { goBackOrDismiss(viewModel, onDismiss) }

    // actionLoading drives the container's loading state; the callback slot gets an empty lambda,
    // so nothing extra happens through it.
    LoadingDialogContainer(
        viewModel.actionLoading,
        {},
        modifier.fillMaxWidth(),
        0L,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(FebTheme.colors.container, RoundedCornerShape(8.dp)),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1f gives the crumbs whatever width the 44dp close icon leaves, and they
                // scroll sideways when the path is longer.
                LazyRow(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // Only the first crumb is shown bare and the rest get a "> " prefix, e.g.
                    // folders Root, Movies, 2020 show as Root > Movies > 2020, and tapping ">
                    // Movies" passes index 1.
                    itemsIndexed(viewModel.folders) { index, node ->
                        Text(
                            text = if (index == 0) node.fileName else "> ${node.fileName}",
                            modifier = Modifier.clickable { viewModel.navigateToFolderIndex(index) },
                            color = MaterialTheme.colorScheme.primary,
                            fontSize = 14.sp,
                            maxLines = 1,
                        )
                    }
                }
                // clickable is applied after the 14dp padding, so only the inner 16dp square of
                // the 44dp box (44 minus 2 times 14) reacts to taps.
                ImmutableImage(
                    resId = R.mipmap.ic_blue_close,
                    modifier = Modifier
                        .size(44.dp)
                        .padding(14.dp)
                        .clickable(onClick = onDismiss),
                )
            }

            val rows = viewModel.rows
            // fill = false lets the list take at most the leftover height, so the button row stays
            // on screen under a long list while a short list keeps the sheet short.
            LazyColumn(modifier = Modifier.weight(1f, fill = false)) {
                // Rows are keyed by fid, so each fid must appear at most once in rows; LazyColumn
                // rejects a repeated key.
                itemsIndexed(rows, key = { _, row -> row.item.fid }) { index, row ->
                    // Reaching the last row asks for the next page.
                    if (index == rows.lastIndex) {
                        // Keyed by the last row's fid, this fires once when that row is composed
                        // and again only after a new page changes which row is last, e.g. row 50
                        // of 50, then row 100 of 100.
                        LaunchedEffect(row.item.fid) { viewModel.loadMore() }
                    }
                    val item = row.item
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // Branch order matters: folders are checked first so they always
                                // open, videos play only outside multi-select, and everything
                                // else, videos in multi-select included, toggles selection.
                                when {
                                    item.isDir -> viewModel.openFolder(item)
                                    !navKey.multiSelect && item.fileName.isVideoFile() ->
                                        playShareVideo(activity, videoPlayPlatformPort, item, navKey.shareFid, navKey.fromUid)
                                    else -> viewModel.toggleSelect(item.fid)
                                }
                            }
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        FileIcon(
                            filename = item.fileName,
                            fileShareType = FileShareType.EMPTY,
                            withThumb = true,
                            thumb = item.thumb,
                            roundedIcon = false,
                            useGridAudioList = false,
                            modifier = Modifier.size(40.dp),
                        )
                        Spacer(Modifier.size(12.dp))
                        Column(modifier = Modifier.weight(1f)) {
                            Text(
                                text = item.fileName,
                                fontSize = 15.sp,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                            )
                            if (row.subtitle.isNotBlank()) {
                                Text(
                                    text = row.subtitle,
                                    color = FebTheme.colors.tertiaryText,
                                    fontSize = 12.sp,
                                )
                            }
                        }
                        // In multi-select the checkbox and the row tap both call toggleSelect with
                        // the same fid, so either one flips the row.
                        if (navKey.multiSelect) {
                            Checkbox(
                                checked = row.selected,
                                onCheckedChange = { viewModel.toggleSelect(item.fid) },
                            )
                        }
                    }
                }
                // Added as the last list item, so the spinner appears after the rows already
                // loaded rather than over them.
                if (viewModel.loading) {
                    item {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .padding(16.dp)
                                .size(24.dp),
                        )
                    }
                }
            }

            // Saving takes the selected rows, or every row shown when none is selected.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Enabled only with at least one selected row; the click goes through
                // downloadSelected, which leaves it to the view model when navigateToDownloads
                // runs.
                OutlinedButton(
                    onClick = { downloadSelected(viewModel, navigateToDownloads) },
                    modifier = Modifier.weight(1f),
                    enabled = viewModel.selectedCount > 0,
                    content = ShareFileListPreviewScreenSingletons.lambda_1,
                )
                // Only rows already paged in count as the fallback, and when both the selection
                // and rows are empty dispatch is not called; e.g. no selection over 3 loaded rows
                // sends those 3 fids.
                Button(
                    onClick = {
                        val fids = viewModel.selectedFids().ifEmpty { rows.map { it.item.fid } }
                        if (fids.isNotEmpty()) dispatch(navKey.shareKey, navKey.pwd, fids)
                    },
                    modifier = Modifier.weight(1f),
                ) {
                    Text(text = stringResource(R.string.save_files))
                }
            }
        }
    }
}

internal fun goBackOrDismiss(viewModel: ShareFileListPreviewViewModel, onDismiss: () -> Unit) {
    viewModel.goBackOrDismiss(onDismiss)
}

/**
 * navigateToDownloads is only handed over; the view model decides whether and when it is called.
 */
internal fun downloadSelected(viewModel: ShareFileListPreviewViewModel, navigateToDownloads: () -> Unit) {
    viewModel.downloadSelected(navigateToDownloads)
}
