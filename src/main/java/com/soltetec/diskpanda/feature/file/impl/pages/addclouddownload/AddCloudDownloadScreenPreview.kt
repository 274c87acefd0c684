package com.soltetec.diskpanda.feature.file.impl.pages.addclouddownload

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.soltetec.diskpanda.feature.file.api.bridge.AddCloudDownloadRecentItem
import com.soltetec.diskpanda.feature.file.api.bridge.AddCloudDownloadUiState

@Preview
@Composable
fun AddCloudDownloadScreenPreview() {
    // Only the save destination and one recent item are set; every other field keeps the
    // constructor default.
    val state = AddCloudDownloadUiState(
        saveDestinationText = "Downloads", // Saving path
        recentTorrents = listOf(
            AddCloudDownloadRecentItem(
                id = "123",
                title = "sample.torrent",
                sizeText = "1 KB",
                timeText = "1 hour ago"
            )
        ),
    )
    // All callbacks are no-ops, so the preview renders a fixed state and interaction changes
    // nothing.
    AddCloudDownloadScreen(
        state = state,
        onUrlChange = { },
        onChooseSaveDirClick = { },
        onMoreClick = { },
        onRecentItemClick = { },
        onNextClick = { },
        onTorrentFileSelected = { },
    )
}
