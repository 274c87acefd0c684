/*
 * Backs the media comment detail screen, built per navigation key through assisted injection. It
 * creates one CommentDetailStore for the Media comment given by the key's imdbId and commentId,
 * tied to viewModelScope, and forwards most UI actions to it. Replies are exposed as paging data
 * remapped to CommentListItem. Sending a reply and blocking or unblocking a user run as coroutines
 * in viewModelScope.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.mediacommentdetail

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
import com.soltetec.diskpanda.feature.comment.api.navigation.MediaCommentDetailNavKey
import com.soltetec.diskpanda.feature.comment.impl.CommentListItem
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import javax.inject.Inject

class MediaCommentDetailViewModel @AssistedInject constructor(
    detailStoreFactory: CommentDetailStore.Factory,
    private val composerSupport: CommentComposerSupport,
    private val actionsPort: CommentReviewActionsPort,
    val uiFeedback: CommentUiFeedback,
    @Assisted private val navKey: MediaCommentDetailNavKey,
) : ViewModel() {
    /**
     * Kotlin runs property initializers in order, so this must stay above uiState and replies,
     * which read the store when they are initialized.
     */
    private val detailStore: CommentDetailStore =
        detailStoreFactory.create(
            CommentDetailDomain.Media(
                imdbId = navKey.imdbId,
                commentId = navKey.commentId,
            ),
            TO_DETAIL_LABEL,
            viewModelScope,
        )

    val uiState = detailStore.uiState
    /**
     * Each page item is rebuilt keeping only its review and itemType.
     */
    val replies =
        detailStore.replies.map { pagingData ->
            pagingData.map { item ->
                CommentListItem(
                    review = item.review,
                    itemType = item.itemType,
                )
            }
        }

    fun sendReply(composerHolder: Any) {
        viewModelScope.launch {
            val content = composerSupport.extractContent(composerHolder)
            // The composer is cleared only when the store reports success, so the text of a failed
            // reply stays in place.
            if (detailStore.sendReply(content, composerSupport.pendingImages(composerHolder))) {
                composerSupport.clearComposer(composerHolder)
            }
        }
    }

    fun setReplyTargetFromId(commentId: String) {
        detailStore.setReplyTarget(commentId, null)
    }

    fun blockOrUnblockUser(review: CommentReviewItem) {
        val uid = review.uid.orEmpty()
        // A null or empty uid makes this a no-op, with no call and no feedback.
        if (uid.isEmpty()) return
        viewModelScope.launch {
            runCatching {
                // Only blocked == 1 counts as blocked, so a review with blocked 0 or 2 leads to a
                // block call.
                if (review.blocked == 1) {
                    actionsPort.unblockUser(uid)
                } else {
                    actionsPort.blockUser(uid)
                }
            }.onSuccess {
                // Reloads the store after the change; on failure the exception message is shown,
                // or an empty string if it has none.
                detailStore.retry()
            }.onFailure { throwable ->
                uiFeedback.showShort(throwable.message.orEmpty())
            }
        }
    }

    fun deleteReview(commentId: String) = detailStore.deleteReview(commentId)

    fun likeReview(review: CommentReviewItem, support: Int) {
        // A null commentId is passed on as an empty string.
        detailStore.likeReview(review.commentId.orEmpty(), support)
    }

    fun retry() {
        detailStore.retry()
    }

    fun toggleSort() {
        detailStore.toggleSort()
    }

    @AssistedFactory
    interface Factory {
        fun create(navKey: MediaCommentDetailNavKey): MediaCommentDetailViewModel
    }

    companion object {
        private const val TO_DETAIL_LABEL = "To Detail"
    }
}
