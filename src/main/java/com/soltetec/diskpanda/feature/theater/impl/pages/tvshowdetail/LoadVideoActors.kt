/*
 * Fetches actors for the given imdbId from the model's store, passing no language.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail

import com.soltetec.diskpanda.core.model.ActorResponse

internal suspend fun loadVideoActors(model: TvShowDetailViewModel, imdbId: String): ActorResponse =
    model.store.getVideoActors(imdbId)
