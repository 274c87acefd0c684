/*
 * Backs the reply-detail screen for one file comment. It builds a single detail store from the
 * navigation key and exposes that store's UI state and paged replies. Likes, sorting, retries,
 * reply targets and deletes go straight to the store. Sending reads the composer before calling
 * the store. Block and unblock go through the actions port, then reload the store or show the
 * error.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.replydetail

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.map
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerSupport
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentDetailStore
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewActionsPort
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentUiFeedback
import com.soltetec.diskpanda.feature.comment.api.model.CommentDetailDomain
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewItem
import com.soltetec.diskpanda.feature.comment.api.navigation.ReplyDetailNavKey
import com.soltetec.diskpanda.feature.comment.impl.CommentListItem
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import javax.inject.Inject

class ReplyDetailViewModel @AssistedInject constructor(
    detailStoreFactory: CommentDetailStore.Factory,
    private val composerSupport: CommentComposerSupport,
    private val actionsPort: CommentReviewActionsPort,
    val uiFeedback: CommentUiFeedback,
    @Assisted private val navKey: ReplyDetailNavKey
) : ViewModel() {

    /**
     * The store lives in viewModelScope, so its work is cancelled when this ViewModel is cleared;
     * its domain copies fid, uid, commentId and readOnly from the navigation key.
     */
    private val detailStore: CommentDetailStore = detailStoreFactory.create(
        domain = CommentDetailDomain.File(navKey.fid, navKey.uid, navKey.commentId, navKey.readOnly),
        extraMenuLabel = GO_TO_FILE_LABEL,
        scope = viewModelScope,
    )

    val uiState = detailStore.uiState

    // Each emitted page of replies is converted to list items.
    val replies = detailStore.replies.map { pagingData ->
        pagingData.map {
            CommentListItem(
                review = it.review,
                itemType = it.itemType
            )
        }
    }

    fun likeReview(review: CommentReviewItem, support: Int) {
        // A review with a null commentId still reaches the store, with an empty id.
        detailStore.likeReview(review.commentId ?: "", support)
    }

    fun setReplyTargetFromId(commentId: String) {
        detailStore.setReplyTarget(commentId, null)
    }

    fun toggleSort() = detailStore.toggleSort()

    fun retry() = detailStore.retry()

    /**
     * The composer holder is untyped here; composerSupport reads it. The composer is cleared only
     * when sendReply returns true, so a failed send keeps the text and images.
     */
    fun sendReply(composerHolder: Any) {
        viewModelScope.launch {
            val content = composerSupport.extractContent(composerHolder)
            val images = composerSupport.pendingImages(composerHolder)
            if (detailStore.sendReply(content, images)) {
                composerSupport.clearComposer(composerHolder)
            }
        }
    }

    fun blockOrUnblockUser(review: CommentReviewItem) {
        val userId = review.uid.orEmpty()
        // A review without a uid is ignored without any feedback.
        if (userId.isEmpty()) return
        viewModelScope.launch {
            runCatching {
                // Only blocked == 1 leads to unblocking; 0, null or any other value blocks the
                // user.
                if (review.blocked == 1)
                    actionsPort.unblockUser(userId)
                else
                    actionsPort.blockUser(userId)
            }.onSuccess { detailStore.retry() }
            .onFailure { uiFeedback.showShort(it.message.orEmpty()) }
        }
    }

    fun deleteReview(commentId: String) {
        detailStore.deleteReview(commentId)
    }

    companion object {
        private const val GO_TO_FILE_LABEL = "Go To File"
    }

    /**
     * The navigation key is passed in at creation; the other dependencies are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(navKey: ReplyDetailNavKey): ReplyDetailViewModel
    }
}
