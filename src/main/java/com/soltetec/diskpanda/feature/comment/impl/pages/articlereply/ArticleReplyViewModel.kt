/*
 * Backs the article comment reply page: at construction it builds a comment detail store for the
 * article and comment named by the navigation key, tied to this ViewModel's scope. Its state and
 * paged replies are re-exposed through this class's own members, with replies mapped into list
 * items. User actions are forwarded to the store, except blocking, which goes through the actions
 * port and then reloads the store on success.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.articlereply

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.map
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerSupport
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentDetailStore
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewActionsPort
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentUiFeedback
import com.soltetec.diskpanda.feature.comment.api.model.CommentDetailDomain
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewItem
import com.soltetec.diskpanda.feature.comment.api.navigation.ArticleReplyNavKey
import com.soltetec.diskpanda.feature.comment.impl.CommentListItem
import com.soltetec.diskpanda.feature.comment.impl.common.CommentReplyTargetRules
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * 文章评论回复页 ViewModel
 *
 * - Store 由本 VM 通过 [com.soltetec.diskpanda.feature.comment.api.bridge.CommentDetailStore.Factory] 构造，使用本 VM 的
 *   viewModelScope
 * - DetailStore 仅在本 VM 内部使用，页面 State 通过 [uiState]、
 *   [replies] 等本 VM 自身的公共成员暴露
 */
@HiltViewModel(assistedFactory = ArticleReplyViewModel.Factory::class)
class ArticleReplyViewModel @AssistedInject constructor(
    detailStoreFactory: CommentDetailStore.Factory,
    private val composerSupport: CommentComposerSupport,
    private val actionsPort: CommentReviewActionsPort,
    val uiFeedback: CommentUiFeedback,
    @Assisted private val navKey: ArticleReplyNavKey
) : ViewModel() {

    /**
     * Created once per ViewModel with viewModelScope, so the store shares this ViewModel's
     * lifetime; readOnly comes straight from the navigation key.
     */
    private val detailStore = detailStoreFactory.create(
        domain = CommentDetailDomain.Article(
            articleId = navKey.articleId,
            commentId = navKey.commentId,
            readOnly = navKey.readOnly,
        ),
        extraMenuLabel = TO_ARTICLE_LABEL,
        scope = viewModelScope,
    )

    val uiState = detailStore.uiState
    /**
     * The outer map is the Flow operator and the inner one is the paging operator, so each emitted
     * page is converted item by item, keeping only the review and its item type.
     */
    val replies = detailStore.replies.map { pagingData ->
        pagingData.map { item -> CommentListItem(item.review, item.itemType) }
    }

    fun toggleSort() {
        detailStore.toggleSort()
    }

    fun setReplyTarget(review: CommentReviewItem) {
        // Only the commentId and username of the derived target reach the store.
        val target = CommentReplyTargetRules.fromReview(review)
        detailStore.setReplyTarget(target.commentId, target.username)
    }

    fun deleteReview(commentId: String) {
        detailStore.deleteReview(commentId)
    }

    fun likeReview(review: CommentReviewItem, support: Int) {
        // A review whose commentId is null is sent to the store as an empty string.
        detailStore.likeReview(review.commentId ?: "", support)
    }

    fun sendReply(composerHolder: Any) {
        viewModelScope.launch {
            // Content and pending images are read inside the coroutine, and the composer is
            // cleared only when sendReply reports true, so a failed send leaves the user's draft
            // in place.
            val content = composerSupport.extractContent(composerHolder)
            val imageUrls = composerSupport.pendingImages(composerHolder)
            if (detailStore.sendReply(content, imageUrls)) {
                composerSupport.clearComposer(composerHolder)
            }
        }
    }

    fun blockOrUnblockUser(review: CommentReviewItem) {
        // A null or empty uid returns before any coroutine is launched.
        val uid = review.uid ?: return
        if (uid.isEmpty()) return
        viewModelScope.launch {
            runCatching {
                // blocked equal to 1 unblocks; any other value, including 0 or 2, blocks.
                if (review.blocked == 1) actionsPort.unblockUser(uid)
                else actionsPort.blockUser(uid)
            }.onSuccess {
                // Reloads the store after a successful block or unblock; on failure the exception
                // message, or an empty string, is shown instead.
                detailStore.retry()
            }.onFailure { e ->
                uiFeedback.showShort(e.message ?: "")
            }
        }
    }

    fun retry() {
        detailStore.retry()
    }

    companion object {
        /**
         * Passed to the store as extraMenuLabel.
         */
        private const val TO_ARTICLE_LABEL = "To Article"
    }

    @AssistedFactory
    interface Factory {
        fun create(navKey: ArticleReplyNavKey): ArticleReplyViewModel
    }
}
