/*
 * Declares only the suspending image upload, with the same signature as in the platform port, for
 * callers that need uploads without the composer-state methods.
 */
package com.soltetec.diskpanda.feature.comment.api.bridge

import com.soltetec.diskpanda.feature.comment.api.model.CommentDetailDomain

interface CommentComposerUploadPlatformPort {
    suspend fun uploadImages(
        domain: CommentDetailDomain,
        images: List<CommentComposerImage>
    ): List<String>
}
