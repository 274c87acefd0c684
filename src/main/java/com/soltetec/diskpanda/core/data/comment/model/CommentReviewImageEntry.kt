/*
 * Describes one comment image by URL; its size defaults to zero when unknown.
 */
package com.soltetec.diskpanda.core.data.comment.model

data class CommentReviewImageEntry(
    val url: String,
    val width: Int = 0,
    val height: Int = 0
)
