/*
 * Returns a copy of the music UI state with only isLoading replaced.
 */
package com.soltetec.diskpanda.compose.ui.music

internal fun AllMusicUiState.withLoading(loading: Boolean): AllMusicUiState {
    return copy(isLoading = loading)
}
