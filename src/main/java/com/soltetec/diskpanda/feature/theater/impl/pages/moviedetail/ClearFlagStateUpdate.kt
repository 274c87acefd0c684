/*
 * Writes a Success state with collect set to false through model.setUiState, and the lambda builds
 * it from the state captured at construction, not from whatever state is current when it runs.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail

/**
 * Clears the downloading flag on the current Success state.
 */
internal class ClearFlagStateUpdate(
    private val model: MovieDetailViewModel,
    private val currentState: MovieDetailState
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope, unit: Unit) {
        model.setUiState { withFlagCleared(currentState) }
    }

    companion object {
        /**
         * Precondition: s must be Success, because any other state makes the cast throw, unlike
         * withFlagSet. Copying info leaves every other field as it was.
         */
        fun withFlagCleared(s: MovieDetailState): MovieDetailState =
            MovieDetailState.Success((s as MovieDetailState.Success).info.copy(collect = false))
    }
}
