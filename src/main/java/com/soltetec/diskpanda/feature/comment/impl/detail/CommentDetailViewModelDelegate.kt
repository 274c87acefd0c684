/*
 * Holds one CommentDetailSession for a view model and forwards UI actions to it, launching suspend
 * session calls on a coroutine scope. The replies flow is cached in the constructor scope, and a
 * first refresh starts as soon as the delegate is created, so uiState starts loading without a
 * call from the UI.
 */
package com.soltetec.diskpanda.feature.comment.impl.detail

import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerImage
import com.soltetec.diskpanda.feature.comment.api.model.CommentDetailDomain
import com.soltetec.diskpanda.feature.comment.impl.CommentDetailUiState
import com.soltetec.diskpanda.feature.comment.impl.CommentListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class CommentDetailViewModelDelegate(
    controller: CommentDetailController,
    private val domain: CommentDetailDomain,
    extraMenuLabel: String?,
    scope: CoroutineScope,
) {
    private val session = controller.createSession(
        domain = domain,
        extraMenuLabel = extraMenuLabel,
    )

    val uiState: StateFlow<Result<CommentDetailUiState>> = session.uiState
    /**
     * cachedIn keeps the loaded pages in the scope, so a new collector reuses them instead of
     * reloading.
     */
    val replies: Flow<PagingData<CommentListItem>> = session.replies.cachedIn(scope)

    init {
        scope.launch { session.refresh() }
    }

    fun retry(scope: CoroutineScope) {
        scope.launch { session.refresh() }
    }

    fun toggleSort() {
        session.toggleSort()
    }

    fun deleteReview(scope: CoroutineScope, commentId: String) {
        scope.launch { session.deleteReview(commentId) }
    }

    fun likeReview(scope: CoroutineScope, commentId: String, support: Int) {
        scope.launch { session.likeReview(commentId, support) }
    }

    fun setReplyTarget(commentId: String?, username: String?) {
        // A target equal to this screen's own commentId is passed as null, and the username is
        // passed either way.
        session.setReplyTarget(commentId.takeIf { it != domain.commentId }, username)
    }

    /**
     * Suspends until the session finishes and returns its Boolean result, unlike the other
     * actions, which are launched and not awaited.
     */
    suspend fun sendReply(content: String, images: List<CommentComposerImage>): Boolean =
        session.sendReply(content, images)
}
