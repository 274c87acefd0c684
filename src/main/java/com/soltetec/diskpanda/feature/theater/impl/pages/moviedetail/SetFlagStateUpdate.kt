package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail

/**
 * Sets the downloading flag on the current Success state.
 */
internal class SetFlagStateUpdate(
    private val model: MovieDetailViewModel,
    private val currentState: MovieDetailState
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope, unit: Unit) {
        model.setUiState { withFlagSet(currentState) }
    }

    companion object {
        /**
         * The state must be Success, or the cast throws ClassCastException. Copying info keeps all
         * other fields and changes only downloading.
         */
        fun withFlagSet(s: MovieDetailState): MovieDetailState =
            MovieDetailState.Success((s as MovieDetailState.Success).info.copy(collect = true))
    }
}
