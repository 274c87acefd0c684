/*
 * Season episode payload in which episode_total is renamed to episodeTotal, and both fields are
 * null when the JSON leaves them out.
 */
package com.soltetec.diskpanda.core.network.theater.model

import com.google.gson.annotations.SerializedName
import com.soltetec.diskpanda.core.model.BindEpisodeEntry

data class EpisodeBySeasonResponseDto(
    val episode_list: List<BindEpisodeEntry>? = null,
    @SerializedName("episode_total") val episodeTotal: Int? = null,
)
