package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail

/**
 * Sets the collect flag on the current Success state.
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
         * Any state but Success is returned unchanged. Copying info keeps all
         * other fields and changes only collect.
         */
        fun withFlagSet(s: MovieDetailState): MovieDetailState =
            (s as? MovieDetailState.Success)?.let { MovieDetailState.Success(it.info.copy(collect = true)) } ?: s
    }
}
