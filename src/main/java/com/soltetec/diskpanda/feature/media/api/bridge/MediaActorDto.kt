/*
 * Holds one actor's credit for a media item; decoding needs all five fields, since none has a
 * default.
 */
package com.soltetec.diskpanda.feature.media.api.bridge

import kotlinx.serialization.Serializable

@Serializable
data class MediaActorDto(
    val actorId: String,
    val name: String,
    val role: String,
    val avatar: String,
    val imdbId: String,
)
