/*
 * Declares the same four members with the same signatures as CommentComposerPlatformPort, so one
 * class can implement both interfaces; the holder is untyped and may be null.
 */
package com.soltetec.diskpanda.feature.comment.api.bridge

import com.soltetec.diskpanda.feature.comment.api.model.CommentDetailDomain

interface CommentComposerSupport {
    suspend fun uploadImages(
        domain: CommentDetailDomain,
        images: List<CommentComposerImage>
    ): List<String>

    fun extractContent(holder: Any?): String
    fun pendingImages(holder: Any?): List<CommentComposerImage>
    fun clearComposer(holder: Any?)
}
