package com.soltetec.diskpanda.compose.ui.media

internal suspend fun movieDetailStateUpdate(state: MovieDetailState): MovieDetailState {
    // Throws ClassCastException unless the state is Success. Only info.isWatched changes.
    val copyState = state as MovieDetailState.Success
    return MovieDetailState.Success(
        info = copyState.info.copy(
            isWatched = true
        )
    )
}
