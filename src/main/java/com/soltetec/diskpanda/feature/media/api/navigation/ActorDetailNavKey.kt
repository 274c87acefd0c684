package com.soltetec.diskpanda.feature.media.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/** 演员详情：演员编号 + imdb id。 */
@Serializable
data class ActorDetailNavKey(
    val actorId: String,
    val imdbId: String,
) : DiskPandaNavKey
