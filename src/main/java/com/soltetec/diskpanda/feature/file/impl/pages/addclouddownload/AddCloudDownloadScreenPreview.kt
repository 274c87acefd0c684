/*
 * Shows AddCloudDownloadScreen in an IDE preview with a fixed state and callbacks that do nothing,
 * so the layout can be checked without a view model or store.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.addclouddownload

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.soltetec.diskpanda.feature.file.api.bridge.AddCloudDownloadRecentItem
import com.soltetec.diskpanda.feature.file.api.bridge.AddCloudDownloadUiState

@Preview
@Composable
private fun AddCloudDownloadScreenPreview() {
    // Only the save path and recent list are set; every other state field keeps its constructor
    // default.
    val state = AddCloudDownloadUiState(
        savePath = "Downloads", // Saving path
        recentTorrents = listOf(
            AddCloudDownloadRecentItem(
                fid = "123",
                fileName = "sample.torrent",
                formattedSize = "1 KB",
                agoTime = "1 hour ago"
            )
        ),
    )
    AddCloudDownloadScreen(
        uiState = state,
        onUrlChange = { },
        onChooseSaveDirClick = { },
        onMoreClick = { },
        onRecentItemClick = { },
        onNextClick = { },
        onAddTorrentClick = { },
    )
}
