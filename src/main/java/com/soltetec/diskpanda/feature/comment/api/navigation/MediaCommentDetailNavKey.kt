/*
 * Navigation key naming one comment on one media item by its two string identifiers, plus a plain
 * factory that builds it.
 */
package com.soltetec.diskpanda.feature.comment.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class MediaCommentDetailNavKey(
    val imdbId: String,
    val commentId: String,
) : DiskPandaNavKey

fun mediaCommentDetailNavKey(imdbId: String, commentId: String): MediaCommentDetailNavKey =
    MediaCommentDetailNavKey(imdbId, commentId)
