/*
 * Returns a copy of a Success detail state with its dialog hidden; any other state fails the cast
 * and throws.
 */
package com.soltetec.diskpanda.compose.ui.media

fun tvShowDetailCopyState(currentState: TvShowDetailState): TvShowDetailState{
    return TvShowDetailState.Success(
        (currentState as TvShowDetailState.Success).info.copy(showDialog = false)
    )
}
