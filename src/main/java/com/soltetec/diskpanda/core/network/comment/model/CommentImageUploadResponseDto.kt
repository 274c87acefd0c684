/*
 * Upload response wrapper, whose img stays null if the key is missing.
 */
package com.soltetec.diskpanda.core.network.comment.model

data class CommentImageUploadResponseDto(
    val img: CommentImageUploadItemDto? = null,
)
