package com.soltetec.diskpanda.compose.ui.media

internal suspend fun movieDetailStateUpdate(state: MovieDetailState): MovieDetailState {
    // Any state but Success is returned unchanged. Only info.isWatched changes.
    val copyState = state as? MovieDetailState.Success ?: return state
    return MovieDetailState.Success(
        info = copyState.info.copy(
            isWatched = true
        )
    )
}
