/*
 * Serializable navigation key that holds only imdbId, a DiskPandaNavKey that kotlinx.serialization
 * can encode.
 */
package com.soltetec.diskpanda.feature.comment.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class ActorCommentNavKey(
    val imdbId: String,
) : DiskPandaNavKey
