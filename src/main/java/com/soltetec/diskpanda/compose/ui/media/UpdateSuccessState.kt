/*
 * Returns a new Success with isDownloading true, and a non-Success state throws
 * ClassCastException.
 */
package com.soltetec.diskpanda.compose.ui.media

suspend fun updateSuccessState(currentState: TvShowDetailState): TvShowDetailState {
    return (currentState as TvShowDetailState.Success).run {
        val updatedTvShow = info.copy(isDownloading = true)
        TvShowDetailState.Success(updatedTvShow)
    }
}
