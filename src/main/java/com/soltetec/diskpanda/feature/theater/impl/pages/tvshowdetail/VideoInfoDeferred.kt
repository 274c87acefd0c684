/*
 * Loads the VideoInfo detail for imdbId from store, in the current lang value.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail

import com.soltetec.diskpanda.feature.theater.api.model.VideoInfo

private suspend fun TvShowDetailViewModel.fetchVideoInfo(): VideoInfo =
    store.getImdbDetail(imdbId, lang.value)
