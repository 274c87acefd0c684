/*
 * Models simple URL playback as loading, failed, or ready with the URL to play.
 */
package com.soltetec.diskpanda.feature.playback.impl.pages.simpleurlplayback

sealed interface SimpleUrlPlaybackUiState {
    data object Loading : SimpleUrlPlaybackUiState

    data object Failed : SimpleUrlPlaybackUiState

    data class Ready(
        val playUrl: String,
    ) : SimpleUrlPlaybackUiState
}
