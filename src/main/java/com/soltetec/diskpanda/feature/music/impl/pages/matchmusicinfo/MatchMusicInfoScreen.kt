package com.soltetec.diskpanda.feature.music.impl.pages.matchmusicinfo

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.soltetec.diskpanda.feature.music.api.bridge.MatchMusicMatchItem
import com.soltetec.diskpanda.feature.music.api.bridge.MatchMusicMatchType
import com.soltetec.diskpanda.feature.music.api.bridge.MatchMusicSourceFile
import com.soltetec.diskpanda.feature.music.api.bridge.MatchMusicTrackInfo

/**
 * Preview only, built from fixed sample data with no view model or network.
 */
@Preview
@Composable
private fun previewScreen() {
    // The same track info fills both onlyInfo and onlyLrc below.
    val info = MatchMusicTrackInfo(
        name = "Sample Track",
        coverUrl = "",
        singer = "Artist",
        album = "Album",
    )
    // Shows one INFO match with selectNum 1, so the single item counts as selected.
    val success = MatchMusicInfoUiState.Success(
        list = listOf(
            MatchMusicMatchItem(
                file = MatchMusicSourceFile(
                    id = 1L,
                    filename = "Sample Track",
                    path = "sample.mp3",
                    size = "",
                    singer = "Artist",
                    album = "Album",
                    genre = "Pop",
                ),
                onlyInfo = info,
                onlyLrc = info,
                matchType = MatchMusicMatchType.INFO,
            ),
        ),
        selectNum = 1,
    )
    // Uploading with completed 1 of 3 previews the save progress over the list; both callbacks do
    // nothing.
    MatchMusicInfoScaffold(
        uiState = success,
        saveState = SaveMusicInfoState.Uploading(completed = 1, total = 3),
        onAction = {},
        onEvent = {},
    )
}
