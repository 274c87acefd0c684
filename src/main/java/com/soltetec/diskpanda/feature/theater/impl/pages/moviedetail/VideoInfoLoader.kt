package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail

import com.soltetec.diskpanda.feature.theater.api.model.VideoInfo

/**
 * Fetches the detail for [imdbId] in the model's current language via the store.
 */
internal class VideoInfoLoader(
    private val model: MovieDetailViewModel,
    private val imdbId: String
) {
    /**
     * The language is read when the load runs, not at construction, so a language change made
     * before the call is used in the request.
     */
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope): VideoInfo =
        model.store.getImdbDetail(imdbId, model.lang.value)
}
