package com.soltetec.diskpanda.compose.ui.music

// The sort type only triggers a new emission; the state itself is passed through unchanged.
internal fun AllMusicUiState.withSortType(type: AllMusicSortType): AllMusicUiState {
    // Returning the receiver unchanged means the sort type never alters any field here.
    return this
}
