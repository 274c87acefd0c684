/*
 * Season, language and revision that select one episode paging flow.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail

/**
 * withRefresh raises revision by one.
 */
data class TvShowEpisodePagerQuery(
    val season: Int,
    val lang: String,
    val revision: Int = 0
)
