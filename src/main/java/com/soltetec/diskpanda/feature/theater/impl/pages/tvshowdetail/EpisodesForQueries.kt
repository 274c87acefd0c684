package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

// Switches to the episode paging flow of the latest season/language query
@OptIn(ExperimentalCoroutinesApi::class)
internal fun TvShowDetailViewModel.episodesForQueries(queries: Flow<TvShowEpisodePagerQuery>) =
    queries.flatMapLatest {
        // flatMapLatest cancels the previous season's paging flow, so a stale season never emits
        // after a newer query.
        val source = store.getEpisodesPagingData(imdbId, it.season, it.lang)
        source
    }
