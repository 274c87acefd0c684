package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail

/**
 * Callback: reloads video info for the model's current imdbId.
 */
internal class ImdbIdObserver(private val model: MovieDetailViewModel) {
    /**
     * Reloads from the model's current imdbId at the time of the call, so the load always targets
     * the id the model holds then.
     */
    suspend operator fun invoke(unit: Unit, imdbId: String) {
        model.loadInfo(model.imdbId)
    }
}
