/*
 * Shows one transfer's files as a scrolling list of rows, each with an icon, a name and a time and
 * size line. The screen collects the view model's files state and narrows it to Success or Error.
 * It then hands loading, empty and error values to LoadingContent, and only a Success state builds
 * the list. A tap on a directory row passes its fid to onFolderClick, and a tap on any other row
 * passes the whole item to onFileClick.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferfiles

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.model.FileShareType
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.FileIcon
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LoadingContent
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferFilesItem

@Composable
fun FebTransferFilesScreen(
    onBackClick: () -> Unit,
    onFolderClick: (String) -> Unit,
    onFileClick: (FebTransferFilesItem) -> Unit,
    viewModel: FebTransferFilesViewModel,
    modifier: Modifier = Modifier,
) {
    val files by viewModel.files.collectAsState()
    // A safe cast gives null for any other state, so success and error are both null while the
    // state is Loading.
    val success = files as? Result.Success
    val error = files as? Result.Error

    TabScaffold(
        showTabBar = true,
        title = "",
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        onBackClick = onBackClick,
    ) {
        LoadingContent(
            loading = files is Result.Loading,
            empty = success?.data.isNullOrEmpty(),
            error = error?.exception?.message.orEmpty(),
        ) {
            // Nothing is drawn inside the content slot unless the state is Success.
            success?.let {
                FilesList(
                    list = it.data,
                    onFolderClick = onFolderClick,
                    onFileClick = onFileClick,
                )
            }
        }
    }
}

@Composable
private fun FilesList(
    list: List<FebTransferFilesItem>,
    onFolderClick: (String) -> Unit,
    onFileClick: (FebTransferFilesItem) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Rows are keyed by fid, so each fid is expected to appear only once in the list.
        itemsWithStableKeys(list, key = { _, item -> item.fid }) { file ->
            FileItem(
                item = file,
                modifier = Modifier.clickable(
                    onClick = {
                        when {
                            // Folders are opened by fid alone, while files hand the full item to
                            // the caller.
                            file.isDir -> onFolderClick(file.fid)
                            else -> onFileClick(file)
                        }
                    },
                ),
            )
        }
    }
}

@Composable
private fun FileItem(
    item: FebTransferFilesItem,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is built from the name, the directory flag and the thumb at 64 dp, with the
        // share type fixed to EMPTY.
        FileIcon(
            item.fileName,
            FileShareType.EMPTY,
            item.isDir,
            item.thumb,
            false,
            false,
            Modifier.size(64.dp),
        )
        Spacer(modifier = Modifier.width(10.dp))
        // weight(1f) gives the text column whatever width is left after the icon and both spacers,
        // so a long name stays within the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            BodyText(
                text = item.fileName,
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The time and size are joined with a middle dot, so timeText "10:30" and sizeText "12
            // MB" show as "10:30 · 12 MB".
            LabelLightText(
                "${item.timeText} · ${item.sizeText}",
            )
        }
        Spacer(modifier = Modifier.width(5.dp))
    }
}

@PreviewLightDark
@Composable
private fun FebTransferFilesScreenPreview() {
    FebTheme {
        // The preview draws a single directory row from literal values, so it needs no view model
        // or store.
        FileItem(
            item = FebTransferFilesItem(
                fid = "1",
                fileName = "Documents",
                thumb = "",
                timeText = "2024-01-01",
                sizeText = "12 MB",
                isDir = true,
            ),
        )
    }
}
