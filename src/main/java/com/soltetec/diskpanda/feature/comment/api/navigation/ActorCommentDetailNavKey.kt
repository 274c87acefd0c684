/*
 * Immutable navigation key holding imdbId and commentId; @Serializable lets kotlinx.serialization
 * encode it as a DiskPandaNavKey.
 */
package com.soltetec.diskpanda.feature.comment.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class ActorCommentDetailNavKey(
    val imdbId: String,
    val commentId: String,
) : DiskPandaNavKey
