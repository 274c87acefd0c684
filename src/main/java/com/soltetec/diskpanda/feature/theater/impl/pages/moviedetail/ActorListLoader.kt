package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail

import com.soltetec.diskpanda.core.model.ActorResponse

/**
 * Fetches the actors for [imdbId] via the store.
 */
internal class ActorListLoader(
    private val model: MovieDetailViewModel,
    private val imdbId: String
) {
    /**
     * The scope is not used; the actor list is fetched only for the imdbId fixed at construction.
     */
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope): ActorResponse =
        model.store.getVideoActors(imdbId)
}
