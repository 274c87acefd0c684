package com.soltetec.diskpanda.feature.media.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/** 演员列表：以 imdbId 标识所属影片。 */
@Serializable
data class ActorListNavKey(
    val imdbId: String,
) : DiskPandaNavKey
