/*
 * Backs a screen that lists the comments for the imdbId in its nav key, and keeps the comment
 * count, sort, reply target and sending flag in one Result-wrapped UI state. The sort flow and a
 * refresh-generation counter together drive a pager, which is rebuilt whenever either changes.
 * Each write action (like, block, delete, send) calls the store or port first and bumps the
 * generation only on success, so the list reloads from the server. Several of them also re-fetch
 * the count. The count is fetched once at construction.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.mediacomment

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerSupport
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentListStore
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentRefreshNotifier
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewActionsPort
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewPreferences
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewStore
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentUiFeedback
import com.soltetec.diskpanda.feature.comment.api.model.CommentDetailDomain
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewItem
import com.soltetec.diskpanda.feature.comment.api.navigation.MediaCommentNavKey
import com.soltetec.diskpanda.feature.comment.impl.common.CommentReviewRowRules
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * navKey comes from Factory.create at creation time, while the other collaborators are injected,
 * so one instance serves exactly one media item.
 */
class MediaCommentViewModel @AssistedInject constructor(
    private val listStore: CommentListStore,
    private val reviewStore: CommentReviewStore,
    private val refreshNotifier: CommentRefreshNotifier,
    private val composerSupport: CommentComposerSupport,
    private val reviewPreferences: CommentReviewPreferences,
    private val actionsPort: CommentReviewActionsPort,
    val uiFeedback: CommentUiFeedback,
    @Assisted private val navKey: MediaCommentNavKey,
) : ViewModel() {

    companion object {
        /**
         * Used for both pageSize and initialLoadSize so the first load is one page instead of
         * Paging's default of three pages.
         */
        private const val PAGE_SIZE = 10
    }

    /**
     * Read once and shared by _sort and the initial UI state, so the list query and the displayed
     * sort start out in agreement.
     */
    private val initialSort = reviewPreferences.loadSort()
    private val _sort = MutableStateFlow(initialSort)
    /**
     * Only the changes in this value matter, not the number itself; each increment forces the
     * pager below to be rebuilt.
     */
    private val _refreshGeneration = MutableStateFlow(0)
    /**
     * Seeded with navKey.initialCommentCount so a count shows before refreshCount finishes. Each
     * update in this class maps Success to Success and passes any other value through unchanged.
     */
    private val _uiState = MutableStateFlow(
        Result.Success(
            MediaCommentUiState(
                reviewCount = navKey.initialCommentCount,
                sort = initialSort,
            ),
        ),
    )
    val uiState: StateFlow<Result<MediaCommentUiState>> = _uiState.asStateFlow()

    /**
     * The generation value is ignored and only triggers a re-emission. flatMapLatest cancels the
     * previous pager when a new sort or generation arrives. cachedIn keeps the loaded pages in
     * viewModelScope so that new collectors share them. toggleSort changes both inputs, so the
     * pager can be built twice in a row; only the latest build survives.
     */
    val reviews: Flow<PagingData<CommentReviewItem>> =
        combine(_sort, _refreshGeneration) { sort, _ -> sort }.flatMapLatest { sort ->
            Pager(PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE)) {
                MediaCommentListPagingSource(
                    imdbId = navKey.imdbId,
                    sort = sort,
                    store = listStore,
                )
            }.flow
        }.cachedIn(viewModelScope)

    init {
        refreshCount()
    }

    /**
     * Errors are swallowed by runCatching. On failure the shown count keeps its previous value,
     * which is initialCommentCount if no fetch has ever succeeded.
     */
    private fun refreshCount() {
        viewModelScope.launch {
            runCatching {
                listStore.fetchReviewCount(navKey.imdbId)
            }.onSuccess { newCount ->
                _uiState.update {
                    if (it is Result.Success) Result.Success(
                        it.data.copy(
                            reviewCount = newCount,
                        ),
                    ) else it
                }
            }
        }
    }

    // Bumping the generation makes the combined flow emit again, which rebuilds the pager.
    private fun invalidateReviews() {
        _refreshGeneration.value += 1
    }

    @AssistedFactory
    interface Factory {
        fun create(navKey: MediaCommentNavKey): MediaCommentViewModel
    }

    /**
     * A null or empty uid stops here before any request is made. blocked == 1 is treated as
     * currently blocked, so the same button unblocks; any other value blocks.
     */
    fun blockOrUnblockUser(review: CommentReviewItem) {
        val uid = review.uid.orEmpty()
        if (uid.isEmpty()) return
        viewModelScope.launch {
            runCatching {
                if (review.blocked == 1) actionsPort.unblockUser(uid) else actionsPort.blockUser(uid)
            }.onSuccess { invalidateReviews() }
                .onFailure { uiFeedback.showShort(it.message.orEmpty()) }
        }
    }

    fun clearReplyTarget() {
        _uiState.update {
            if (it is Result.Success) {
                Result.Success(
                    it.data.copy(
                        replyTargetCommentId = null,
                        replyTargetUsername = null,
                    ),
                )
            } else {
                it
            }
        }
    }

    /**
     * The count is re-fetched along with the list because a deletion changes the total as well as
     * the rows.
     */
    fun deleteReview(commentId: String) {
        viewModelScope.launch {
            runCatching {
                actionsPort.deleteMediaComment(commentId, navKey.imdbId)
            }.onSuccess {
                refreshCount()
                invalidateReviews()
            }.onFailure {
                uiFeedback.showShort(it.message.orEmpty())
            }
        }
    }

    fun likeReview(review: CommentReviewItem) {
        // Computed from the row's supportStatus at click time, before the coroutine starts. A null
        // commentId is sent as an empty string in both places.
        val nextSupport = CommentReviewRowRules.nextSupport(review.supportStatus)
        viewModelScope.launch {
            runCatching {
                reviewStore.likeReview(
                    CommentDetailDomain.Media(imdbId = navKey.imdbId, commentId = review.commentId.orEmpty()),
                    review.commentId.orEmpty(),
                    nextSupport,
                )
            }.onSuccess { invalidateReviews() }
                .onFailure { uiFeedback.showShort(it.message.orEmpty()) }
        }
    }

    fun retry() {
        refreshCount()
        invalidateReviews()
    }

    fun sendReview(composerHolder: Any) {
        // Snapshot taken before launch, so the permission check and the reply target both use the
        // values at the moment of the call.
        val state = _uiState.value.data
        if (state.allowComment == 0) {
            uiFeedback.showShort("You have no permission to comment")
            return
        }
        viewModelScope.launch {
            val content = composerSupport.extractContent(composerHolder)
            val images = composerSupport.pendingImages(composerHolder)
            // Nothing is sent, and the sending flag is left untouched, when there is neither text
            // nor an image.
            if (content.isBlank() && images.isEmpty()) return@launch
            _uiState.update {
                if (it is Result.Success) Result.Success(it.data.copy(sending = true)) else it
            }
            runCatching {
                // An empty commentId targets the media itself. A reply is expressed only through
                // atId, which is empty when no reply target is set.
                val target = CommentDetailDomain.Media(imdbId = navKey.imdbId, commentId = "")
                // Images are uploaded before the review is sent. If the upload throws, the send is
                // skipped and onFailure clears the sending flag.
                val uploadedImages = composerSupport.uploadImages(target, images)
                reviewStore.sendReview(
                    domain = target,
                    atId = state.replyTargetCommentId.orEmpty(),
                    content = content,
                    images = uploadedImages,
                )
            }.onSuccess {
                // Runs in this order: clear the composer and reply target, notify listeners keyed
                // by imdbId, reload the count and the list, and clear sending last so the send
                // control stays busy until everything else has been triggered.
                composerSupport.clearComposer(composerHolder)
                clearReplyTarget()
                refreshNotifier.notifyRefresh(navKey.imdbId)
                refreshCount()
                invalidateReviews()
                _uiState.update {
                    if (it is Result.Success) Result.Success(it.data.copy(sending = false)) else it
                }
            }.onFailure {
                _uiState.update {
                    if (it is Result.Success) Result.Success(it.data.copy(sending = false)) else it
                }
                uiFeedback.showShort("Send failed:${it.message}")
            }
        }
    }

    /**
     * Both values may be null. A null commentId later becomes an empty atId, which sends the next
     * review as a top-level comment.
     */
    fun setReplyTarget(review: CommentReviewItem) {
        _uiState.update {
            if (it is Result.Success) {
                Result.Success(
                    it.data.copy(
                        replyTargetCommentId = review.commentId,
                        replyTargetUsername = review.username,
                    ),
                )
            } else {
                it
            }
        }
    }

    fun toggleSort() {
        // The next sort is decided by reviewPreferences from the current value. Setting _sort
        // already triggers the pager, and the generation bump below adds a second trigger.
        val nextSort = reviewPreferences.toggleSort(_sort.value)
        _sort.value = nextSort
        _uiState.update {
            if (it is Result.Success) Result.Success(it.data.copy(sort = nextSort)) else it
        }
        invalidateReviews()
    }
}
