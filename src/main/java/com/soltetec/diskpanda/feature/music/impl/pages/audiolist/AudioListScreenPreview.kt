/*
 * Renders the audio list screen in the design preview with a fixed one-track state and no-op
 * callbacks, so the layout can be checked without a store or view model.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.audiolist

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.soltetec.diskpanda.feature.music.api.bridge.AudioListTrackUiItem

@Preview(showBackground = true)
@Composable
private fun AudioListScreenPreview() {
    // The only track is marked current at 30,000 of 200,000 ms, so its progress shows at 15
    // percent.
    val state = AudioListUiState(
        title = "Playlist",
        desc = "Notes",
        trackCountLabel = "3 audios · 12 min",
        tracks = listOf(
            AudioListTrackUiItem(
                id = "1",
                cover = "",
                name = "Song",
                subtitle = "3:20",
                isCurrent = true,
                progressMs = 30_000,
                durationMs = 200_000
            )
        ),
        loading = false
    )
    AudioListScreen(
        uiState = state,
        onDesc = {},
        onTitle = {},
        onBack = {},
        onEdit = {},
        onPause = {},
        onTrackSelect = {}
    )
}
