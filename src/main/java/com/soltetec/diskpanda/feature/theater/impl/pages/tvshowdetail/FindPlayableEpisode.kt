package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail

import com.soltetec.diskpanda.feature.theater.api.bridge.BindEpisodeBridgeDto

internal suspend fun findPlayableEpisode(
    model: TvShowDetailViewModel,
    episode: Int,
    season: Int,
): BindEpisodeBridgeDto? {
    // Load only the page that holds the requested episode, then pick it out
    val page = tvShowEpisodePage(episode)
    // Pages hold 20 episodes, so the page size must match what tvShowEpisodePage assumes.
    val episodes = model.store.getEpisodes(model.imdbId, season, model.lang.value, page, 20)
    // Returns null when the page has no episode with that number.
    return episodes.find { it.episode == episode }
}
