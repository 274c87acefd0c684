/*
 * Backs a screen that lists reviews for one actor, identified by the nav key's imdbId, and lets
 * the user sort, like, reply to and post reviews. The UI state flow holds the review count, sort,
 * reply target and sending flag, while a separate paged flow supplies the reviews themselves. That
 * paged flow is rebuilt whenever the sort changes or the refresh counter is bumped. Actions run in
 * viewModelScope, and every state update leaves a non-Success state untouched.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.actorcomment

import androidx.compose.runtime.Stable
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
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewPreferences
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewStore
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentUiFeedback
import com.soltetec.diskpanda.feature.comment.api.model.CommentDetailDomain
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewItem
import com.soltetec.diskpanda.feature.comment.api.navigation.ActorCommentNavKey
import com.soltetec.diskpanda.feature.comment.impl.common.FileReviewListUiState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

//响应请求， 管理数据
@Stable
class ActorCommentViewModel @AssistedInject constructor(
    private val listStore: CommentListStore,
    private val reviewStore: CommentReviewStore,
    private val refreshNotifier: CommentRefreshNotifier,
    private val composerSupport: CommentComposerSupport,
    private val reviewPreferences: CommentReviewPreferences,
    private val uiFeedback: CommentUiFeedback,
    @Assisted private val navKey: ActorCommentNavKey,
) : ViewModel() {
    /**
     * Read once so that _sort and the initial UI state start with the same sort.
     */
    private val initialSort = reviewPreferences.loadSort()

    private val _sort = MutableStateFlow(initialSort)
    /**
     * Its value is never read; each increment makes combine emit the current sort again, so
     * flatMapLatest builds a fresh Pager.
     */
    private val _refreshGeneration = MutableStateFlow(0)

    private fun invalidateReviews() {
        _refreshGeneration.value++
    }


    /**
     * Starts as Success, because every update below only rewrites a Success state.
     */
    private val _uiState = MutableStateFlow<Result<FileReviewListUiState>>(
        Result.Success(
            FileReviewListUiState(sort = initialSort)
        )
    )

    /**
     * Failures are swallowed by runCatching, so the previous count stays; on success the count is
     * written only while the state is Success.
     */
    private fun refreshCount() {
        viewModelScope.launch {
            runCatching {
                listStore.fetchReviewCount(navKey.imdbId)
            }.onSuccess { count ->
                _uiState.update { current ->
                    if (current is Result.Success) {
                        Result.Success(current.data.copy(reviewCount = count))
                    } else {
                        current
                    }
                }
            }
        }
    }

    val uiState = _uiState.asStateFlow()


    // Rebuilds the pager whenever the sort changes or a refresh is requested
    val reviews: Flow<PagingData<CommentReviewItem>> =
        combine(_sort, _refreshGeneration) { sort, gen -> sort }
            .flatMapLatest { sort ->
                Pager(PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE)) {
                    // A new paging source is created for every rebuild, capturing the sort in
                    // effect at that moment.
                    ActorCommentListPagingSource(navKey.imdbId, sort, listStore)
                }.flow
            }
            .cachedIn(viewModelScope)

    init {
        // The count is fetched once on construction; the list loads when reviews is collected.
        refreshCount()
    }

    /**
     * Reloads both the count and the paged list.
     */
    fun retry() {
        refreshCount()
        invalidateReviews()
    }

    fun clearReplyTarget() {
        _uiState.update { current ->
            if (current is Result.Success) {
                Result.Success(current.data.copy(replyTargetCommentId = null, replyTargetUsername = null))
            } else {
                current
            }
        }
    }

    /**
     * The stored commentId later becomes the atId of the next review sent.
     */
    fun setReplyTarget(review: CommentReviewItem) {
        _uiState.update { current ->
            if (current is Result.Success) {
                Result.Success(
                    current.data.copy(
                        replyTargetCommentId = review.commentId,
                        replyTargetUsername = review.username
                    )
                )
            } else {
                current
            }
        }
    }

    fun toggleSort() {
        // The preferences object decides which sort follows the current one.
        val newSort = reviewPreferences.toggleSort(_sort.value)
        _sort.value = newSort
        _uiState.update { current ->
            if (current is Result.Success) {
                Result.Success(current.data.copy(sort = newSort))
            } else {
                current
            }
        }
        // Setting _sort already triggers a rebuild; the extra bump may trigger another with the
        // same sort, and flatMapLatest cancels the older pager.
        invalidateReviews()
    }

    /**
     * Only failures give feedback, with an empty message when the exception has none; a success
     * changes no state here.
     */
    fun likeReview(review: CommentReviewItem, support: Int) {
        viewModelScope.launch {
            runCatching {
                // A null commentId is passed as an empty string, both inside the domain and as the
                // commentId argument.
                reviewStore.likeReview(
                    domain = CommentDetailDomain.Actor(
                        navKey.imdbId,
                        review.commentId ?: ""
                    ),
                    commentId = review.commentId ?: "",
                    support = support
                )
            }.onFailure {
                uiFeedback.showShort(
                    it.message ?: "",
                )
            }
        }

    }

    fun sendReview(composerHolder: Any) {
        // This snapshot is taken before launching, so the reply target and permission used are
        // those present at call time.
        val current = _uiState.value as? Result.Success ?: return
        val data = current.data
        // An allowComment value of 0 blocks sending with a toast and never reaches the network.
        if (data.allowComment == 0) {
            uiFeedback.showShort("You have no permission to comment")
            return
        }
        viewModelScope.launch {
            val content = composerSupport.extractContent(composerHolder)
            val images = composerSupport.pendingImages(composerHolder)
            // Empty input returns before the sending flag is set, so the flag is never left true.
            if (content.isBlank() && images.isEmpty()) return@launch
            _uiState.update { s -> if (s is Result.Success) Result.Success(s.data.copy(sending = true)) else s }

            val result = runCatching {
                // Images are uploaded first and their results are passed to sendReview; an
                // exception in either step makes the result a failure.
                val actor = CommentDetailDomain.Actor(navKey.imdbId, "")
                val imageDtoList = composerSupport.uploadImages(actor, images)
                reviewStore.sendReview(
                    domain = actor,
                    atId = data.replyTargetCommentId.orEmpty(), content = content, images = imageDtoList
                )

            }

            // On success the composer and reply target are cleared, other listeners are notified
            // for this imdbId, and the count and list reload.
            if (result.isSuccess) {
                composerSupport.clearComposer(composerHolder)
                clearReplyTarget()
                refreshNotifier.notifyRefresh(navKey.imdbId)

                refreshCount()
                invalidateReviews()
            }

            // Reset on both outcomes, before any failure toast is shown.
            _uiState.update { s -> if (s is Result.Success) Result.Success(s.data.copy(sending = false)) else s }

            result.onFailure {
                uiFeedback.showShort("Send failed:${it.message}")
            }

        }
    }

    @AssistedFactory
    interface Factory {
        fun create(navKey: ActorCommentNavKey): ActorCommentViewModel
    }

    companion object {
        /**
         * Used as both the initial load size and the page size, so every page requests 10 items.
         */
        private const val PAGE_SIZE = 10
    }
}
