@file:JvmName("TvShowDetailViewModelKt")

package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail

const val TV_SHOW_EPISODE_PAGE_SIZE = 20

fun tvShowEpisodePage(
    episode: Int,
    pageSize: Int = TV_SHOW_EPISODE_PAGE_SIZE
): Int {
    // Zero or negative episodes map to page 1.
    if (episode <= 0) return 1
    // With page size 20, episode 20 is on page 1 and episode 21 on page 2.
    return (episode - 1) / pageSize + 1
}

fun TvShowEpisodePagerQuery.withSeason(season: Int): TvShowEpisodePagerQuery {
    return copy(season = season)
}

fun TvShowEpisodePagerQuery.withRefresh(
    season: Int = this.season,
    lang: String = this.lang
): TvShowEpisodePagerQuery {
    // Bumping revision makes the query unequal even with unchanged season and lang, forcing a
    // reload.
    return copy(season = season, lang = lang, revision = revision + 1)
}
