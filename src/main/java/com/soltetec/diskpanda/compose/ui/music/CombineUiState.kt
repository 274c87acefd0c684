/*
 * Overlays the three library counts onto a copy of the UI state and leaves every other field as it
 * was.
 */
package com.soltetec.diskpanda.compose.ui.music

fun combineUiState(uiState: AllMusicUiState, count: AllMusicCount): AllMusicUiState {
    return uiState.copy(
        trackCount = count.trackCount,
        artistCount = count.artistCount,
        albumCount = count.albumCount
    )
}
