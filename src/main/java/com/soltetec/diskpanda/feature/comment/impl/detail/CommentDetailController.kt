/*
 * Builds a CommentDetailSession for one comment detail screen, handing each session the injected
 * repository, review preferences, composer support and UI feedback, and deriving the load target
 * from the domain model. Each call makes a new session, and the controller itself keeps no
 * per-session state.
 */
package com.soltetec.diskpanda.feature.comment.impl.detail

import com.soltetec.diskpanda.core.data.comment.repository.CommentDetailRepository
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerSupport
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentUiFeedback
import com.soltetec.diskpanda.feature.comment.api.bridge.ReviewPreferencesPort
import com.soltetec.diskpanda.feature.comment.api.model.CommentDetailDomain
import javax.inject.Inject

class CommentDetailController @Inject constructor(
    private val repository: CommentDetailRepository,
    private val reviewPreferencesPort: ReviewPreferencesPort,
    private val composerSupport: CommentComposerSupport,
    private val uiFeedback: CommentUiFeedback,
) {
    /**
     * extraMenuLabel and onRepliesInvalidate are optional: by default no extra label is passed and
     * invalidation does nothing.
     */
    fun createSession(
        domain: CommentDetailDomain,
        extraMenuLabel: String? = null,
        onRepliesInvalidate: () -> Unit = {},
    ): CommentDetailSession = CommentDetailSession(
        target = domain.toTarget(),
        domain = domain,
        repository = repository,
        reviewPreferencesPort = reviewPreferencesPort,
        composerSupport = composerSupport,
        uiFeedback = uiFeedback,
        extraMenuLabel = extraMenuLabel,
        onRepliesInvalidate = onRepliesInvalidate,
    )
}
