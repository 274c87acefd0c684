/*
 * Asks store for the actors of the view model's imdbId.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail

private suspend fun TvShowDetailViewModel.fetchActorList() =
    store.getVideoActors(imdbId)
