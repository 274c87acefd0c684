/*
 * Exposes the composer operations behind the CommentComposerSupport interface by passing every
 * call unchanged to the injected platform port. It adds no checks, casts or state of its own, so
 * the handling of a wrong holder or an empty image list is whatever the platform port does.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge

import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerImage
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerPlatformPort
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerSupport
import com.soltetec.diskpanda.feature.comment.api.model.CommentDetailDomain
import javax.inject.Inject

class CommentComposerSupportImpl @Inject constructor(
    private val commentComposerPlatformPort: CommentComposerPlatformPort,
) : CommentComposerSupport {
    override fun clearComposer(holder: Any?) {
        commentComposerPlatformPort.clearComposer(holder)
    }

    override fun extractContent(holder: Any?): String {
        return commentComposerPlatformPort.extractContent(holder)
    }

    override fun pendingImages(holder: Any?): List<CommentComposerImage> {
        return commentComposerPlatformPort.pendingImages(holder)
    }

    override suspend fun uploadImages(
        domain: CommentDetailDomain,
        images: List<CommentComposerImage>,
    ): List<String> {
        return commentComposerPlatformPort.uploadImages(domain, images)
    }
}
