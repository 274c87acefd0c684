/*
 * Suspending image upload for a comment domain that returns a list of strings, plus reading the
 * text and pending images from, or clearing, the composer named by a nullable holder.
 */
package com.soltetec.diskpanda.feature.comment.api.bridge

import com.soltetec.diskpanda.feature.comment.api.model.CommentDetailDomain

interface CommentComposerPlatformPort {
    suspend fun uploadImages(
        domain: CommentDetailDomain,
        images: List<CommentComposerImage>
    ): List<String>

    fun extractContent(holder: Any?): String
    fun pendingImages(holder: Any?): List<CommentComposerImage>
    fun clearComposer(holder: Any?)
}
