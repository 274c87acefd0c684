/*
 * Wraps a CommentDetailViewModelDelegate, built from the given domain, controller and scope, so
 * that it meets the CommentDetailStore contract. Its internal state and paged list items are
 * converted into bridge types. Every command is forwarded to the delegate, and delete, like and
 * retry also receive the store's scope. Both public flows read from the same delegate, so state
 * changes caused by commands show up in uiState.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerImage
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentDetailReplyItem
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentDetailSnapshot
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentDetailStore
import com.soltetec.diskpanda.feature.comment.api.model.CommentDetailDomain
import com.soltetec.diskpanda.feature.comment.impl.CommentDetailUiState
import com.soltetec.diskpanda.feature.comment.impl.CommentListItem
import com.soltetec.diskpanda.feature.comment.impl.detail.CommentDetailController
import com.soltetec.diskpanda.feature.comment.impl.detail.CommentDetailViewModelDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class CommentDetailStoreImpl(
    domain: CommentDetailDomain,
    extraMenuLabel: String?,
    private val scope: CoroutineScope,
    controller: CommentDetailController,
) : CommentDetailStore {
    private val delegate = CommentDetailViewModelDelegate(
        controller = controller,
        domain = domain,
        extraMenuLabel = extraMenuLabel,
        scope = scope,
    )

    /**
     * Any result other than Success, such as loading or an error, collapses to a default
     * CommentDetailSnapshot, so consumers see it as an empty state. Eager sharing starts
     * collecting as soon as the store is built and keeps the latest snapshot for as long as scope
     * is active.
     */
    override val uiState: StateFlow<CommentDetailSnapshot> =
        delegate.uiState
            .map { result ->
                when (result) {
                    is Result.Success -> result.data.toSnapshot()
                    else -> CommentDetailSnapshot()
                }
            }
            .stateIn(scope, SharingStarted.Eagerly, CommentDetailSnapshot())

    /**
     * Unlike uiState, this flow is not passed through stateIn. Each PagingData is mapped item by
     * item, and only each item's review and itemType are carried over.
     */
    override val replies: Flow<PagingData<CommentDetailReplyItem>> =
        delegate.replies.map { pagingData ->
            pagingData.map { item -> item.toReplyItem() }
        }

    override fun setReplyTarget(commentId: String, username: String?) {
        delegate.setReplyTarget(commentId, username)
    }

    /**
     * Suspends until the delegate has finished and returns its Boolean result without change.
     */
    override suspend fun sendReply(content: String, images: List<CommentComposerImage>): Boolean {
        return delegate.sendReply(content, images)
    }

    override fun deleteReview(commentId: String) {
        delegate.deleteReview(scope, commentId)
    }

    override fun likeReview(commentId: String, support: Int) {
        delegate.likeReview(scope, commentId, support)
    }

    override fun toggleSort() {
        delegate.toggleSort()
    }

    override fun retry() {
        delegate.retry(scope)
    }
}

private fun CommentListItem.toReplyItem(): CommentDetailReplyItem {
    return CommentDetailReplyItem(review = review, itemType = itemType)
}

/**
 * Copies the state field by field. The parent comments and the main comment go through
 * toReplyItem, and a null main comment stays null.
 */
private fun CommentDetailUiState.toSnapshot(): CommentDetailSnapshot {
    return CommentDetailSnapshot(
        parentComments = parentComments.map { item -> item.toReplyItem() },
        mainComment = mainComment?.toReplyItem(),
        sort = sort,
        readOnly = readOnly,
        replyTargetCommentId = replyTargetCommentId,
        replyTargetUsername = replyTargetUsername,
        sending = sending,
        extraMenuLabel = extraMenuLabel,
    )
}
