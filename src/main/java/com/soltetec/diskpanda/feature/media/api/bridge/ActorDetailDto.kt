package com.soltetec.diskpanda.feature.media.api.bridge

import kotlinx.serialization.Serializable

/**
 * Serializable actor detail DTO.
 */
@Serializable
data class ActorDetailDto(
    val name: String,
    val job: String,
    val avatar: String,
    val desc: String,
    val personImdbId: String,
    val commentCount: Int,
    val movieList: List<MediaWorkDto>,
    val tvList: List<MediaWorkDto>,
)
