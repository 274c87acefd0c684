/*
 * Fetches IMDb detail for a caller-given imdbId, using the model's current language value.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail

import com.soltetec.diskpanda.feature.theater.api.model.VideoInfo

internal suspend fun loadImdbDetail(model: TvShowDetailViewModel, imdbId: String): VideoInfo =
    model.store.getImdbDetail(imdbId, model.lang.value)
