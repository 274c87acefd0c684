/*
 * Fetches IMDb detail for the model's own imdbId in its current language value.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail

import com.soltetec.diskpanda.feature.theater.api.model.VideoInfo

internal suspend fun loadActionImdbDetail(model: TvShowDetailViewModel): VideoInfo =
    model.store.getImdbDetail(model.imdbId, model.lang.value)
