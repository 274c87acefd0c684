/*
 * Clears the loading flag of a Success state; any other state throws ClassCastException.
 */
package com.soltetec.diskpanda.compose.ui.media

fun copySuccessState(currentState: MovieDetailState): MovieDetailState {
    return MovieDetailState.Success((currentState as MovieDetailState.Success).info.copy(isLoading = false))
}
