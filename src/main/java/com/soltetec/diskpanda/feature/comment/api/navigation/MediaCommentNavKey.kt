/*
 * Navigation key for a media item's comment list, carrying an initial comment count.
 */
package com.soltetec.diskpanda.feature.comment.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class MediaCommentNavKey(
    val imdbId: String,
    val initialCommentCount: Int = 0,
) : DiskPandaNavKey

/**
 * Mirrors the constructor, including the default count of 0 when the caller has none.
 */
fun mediaCommentNavKey(imdbId: String, initialCommentCount: Int = 0): MediaCommentNavKey =
    MediaCommentNavKey(imdbId, initialCommentCount)
