/*
 * Image entry from an upload response, whose id is null when absent.
 */
package com.soltetec.diskpanda.core.network.comment.model

data class CommentImageUploadItemDto(
    val id: String? = null,
)
