/*
 * Builds a comment-detail store for one actor comment and exposes it to the screen. The store is
 * built from the navigation key's imdbId and commentId and runs in viewModelScope. Its state flow
 * is passed through unchanged, while its reply pages are reshaped into CommentListItem. User
 * actions such as liking, deleting, sorting, retrying and choosing a reply target go straight to
 * the store. Only sending a reply adds its own step: it reads the composer first and clears it
 * afterwards.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.actorcommentdetail

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerSupport
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentDetailStore
import com.soltetec.diskpanda.feature.comment.api.model.CommentDetailDomain
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewItem
import com.soltetec.diskpanda.feature.comment.api.navigation.ActorCommentDetailNavKey
import com.soltetec.diskpanda.feature.comment.impl.CommentListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import javax.inject.Inject

class ActorCommentDetailViewModel @AssistedInject constructor(
    detailStoreFactory: CommentDetailStore.Factory,
    private val composerSupport: CommentComposerSupport,
    @Assisted private val navKey: ActorCommentDetailNavKey,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(navKey: ActorCommentDetailNavKey): ActorCommentDetailViewModel
    }

    /**
     * Created once during construction with viewModelScope, so any work the store launches there
     * is cancelled when this view model is cleared.
     */
    private val detailStore = detailStoreFactory.create(
        domain = CommentDetailDomain.Actor(navKey.imdbId, navKey.commentId),
        extraMenuLabel = TO_DETAIL_LABEL,
        scope = viewModelScope,
    )

    val uiState = detailStore.uiState
    /**
     * Both maps are lazy: each emitted PagingData is rewrapped, and each item is converted as it
     * is paged in, keeping only its review and itemType.
     */
    val replies: Flow<PagingData<CommentListItem>> =
        detailStore.replies.map { page -> page.map { CommentListItem(it.review, it.itemType) } }

    /**
     * Content and pending images are read inside the coroutine, before the send; the composer is
     * cleared only when the store reports success, so a failed send leaves the typed text and
     * images in place.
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

    fun likeReview(review: CommentReviewItem, support: Int) {
        // A null commentId is passed on as an empty string via orEmpty.
        detailStore.likeReview(review.commentId.orEmpty(), support)
    }

    fun deleteReview(commentId: String) {
        detailStore.deleteReview(commentId)
    }

    fun toggleSort() {
        detailStore.toggleSort()
    }

    fun retry() {
        detailStore.retry()
    }

    fun setReplyTargetFromId(commentId: String) {
        // Only the id is known here, so the second argument to setReplyTarget is left null.
        detailStore.setReplyTarget(commentId, null)
    }

    companion object {
        private const val TO_DETAIL_LABEL = "To Detail"
    }
}
