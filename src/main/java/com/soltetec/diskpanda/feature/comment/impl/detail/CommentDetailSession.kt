/*
 * Holds the state of one comment detail screen: a Result-wrapped UI state flow, plus a paged reply
 * flow that is rebuilt whenever the sort or a refresh counter changes. The init block publishes a
 * bare Success state, and refresh() then loads the main comment and parent chain while keeping the
 * current reply target. Sending, liking and deleting call the repository, then invalidateReplies()
 * and refresh(), so the paged list and the header both reload. Action failures go to uiFeedback;
 * refresh failures become Result.Error.
 */
package com.soltetec.diskpanda.feature.comment.impl.detail

import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.core.data.comment.model.CommentDetailTarget
import com.soltetec.diskpanda.core.data.comment.repository.CommentDetailRepository
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerImage
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerSupport
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentUiFeedback
import com.soltetec.diskpanda.feature.comment.api.bridge.ReviewPreferencesPort
import com.soltetec.diskpanda.feature.comment.api.model.CommentDetailDomain
import com.soltetec.diskpanda.feature.comment.api.model.SORT_DATELINE_ASC
import com.soltetec.diskpanda.feature.comment.api.model.SORT_UPDATE_TIME_DESC
import com.soltetec.diskpanda.feature.comment.impl.CommentDetailUiState
import com.soltetec.diskpanda.feature.comment.impl.CommentListItem
import com.soltetec.diskpanda.feature.comment.impl.bridge.toCommentReviewItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update

class CommentDetailSession(
    internal val target: CommentDetailTarget,
    private val domain: CommentDetailDomain,
    internal val repository: CommentDetailRepository,
    private val reviewPreferencesPort: ReviewPreferencesPort,
    private val composerSupport: CommentComposerSupport,
    private val uiFeedback: CommentUiFeedback,
    // Extra label passed through to the UI state's menu.
    extraMenuLabel: String? = null,
    // Called whenever the replies are invalidated. Default no-op.
    private val onRepliesInvalidate: () -> Unit = {},
) {
    private val menuLabel: String? = extraMenuLabel

    // Only File and Article domains carry their own readOnly flag; every other domain kind gets 1.
    private val readOnly = when (domain) {
        is CommentDetailDomain.File -> domain.readOnly
        is CommentDetailDomain.Article -> domain.readOnly
        else -> 1
    }

    // Starts as Loading, but init replaces it at once, so collectors first see a Success without
    // parent or main comments.
    private val _uiState = MutableStateFlow<Result<CommentDetailUiState>>(Result.Loading)
    val uiState: StateFlow<Result<CommentDetailUiState>> = _uiState.asStateFlow()

    // Read from preferences once, at construction; after that, toggleSort keeps this flow and the
    // preference in step.
    private val _sort = MutableStateFlow(reviewPreferencesPort.getReviewSortPref())
    // Its value is ignored by combine; bumping it only makes combine emit again, so flatMapLatest
    // drops the old Pager and builds a fresh one even when the sort is unchanged.
    private val _replyRefreshGeneration = MutableStateFlow(0)

    // Re-emits the current sort whenever the sort or the refresh generation changes.
    val replies = combine(_sort, _replyRefreshGeneration) { sort, _ ->
        sort
    }.flatMapLatest { sort ->
        androidx.paging.Pager(
            config = androidx.paging.PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE),
            pagingSourceFactory = { CommentReplyPagingSource(target, sort, repository) }
        ).flow
    }

    init {
        _uiState.value = Result.Success(
            CommentDetailUiState(
                sort = _sort.value,
                readOnly = readOnly,
                extraMenuLabel = menuLabel,
            )
        )
    }

    suspend fun refresh() {
        // Taken before the Loading assignment below, which discards the data; for example, a reply
        // target of comment "42" chosen before refresh is copied into the new Success.
        val currentState = (_uiState.value as? Result.Success)?.data
        _uiState.value = Result.Loading
        try {
            // A null main comment leaves mainComment null instead of failing the load.
            val main = repository.fetchMainComment(target)?.toCommentReviewItem()
            val replies = repository.fetchParentChain(target).map { entry ->
                CommentListItem(
                    review = entry.review.toCommentReviewItem(),
                    itemType = entry.itemType,
                )
            }
            _uiState.value = Result.Success(
                CommentDetailUiState(
                    parentComments = replies,
                    mainComment = main?.let {
                        CommentListItem(
                            review = it,
                            itemType = COMMENT_ITEM_TYPE_MAIN,
                        )
                    },
                    sort = _sort.value,
                    readOnly = readOnly,
                    replyTargetCommentId = currentState?.replyTargetCommentId,
                    replyTargetUsername = currentState?.replyTargetUsername,
                    extraMenuLabel = menuLabel,
                )
            )
        } catch (error: Throwable) {
            // Replaces the whole state, so setReplyTarget and the uiState part of toggleSort do
            // nothing, and sendReply returns false, until a later refresh succeeds.
            _uiState.value = Result.Error(error)
        }
    }

    fun invalidateReplies() {
        _replyRefreshGeneration.value += 1
        onRepliesInvalidate()
    }

    // Applied only in the Success state; a call made during Loading or Error is dropped, and
    // refresh keeps only a target set before it started.
    fun setReplyTarget(commentId: String?, username: String?) {
        _uiState.update { current ->
            if (current is Result.Success) {
                Result.Success(current.data.copy(replyTargetCommentId = commentId, replyTargetUsername = username))
            } else {
                current
            }
        }
    }

    fun toggleSort() {
        // Any stored value other than SORT_UPDATE_TIME_DESC switches to SORT_UPDATE_TIME_DESC.
        val newSort = if (_sort.value == SORT_UPDATE_TIME_DESC) SORT_DATELINE_ASC else SORT_UPDATE_TIME_DESC
        reviewPreferencesPort.setReviewSortPref(newSort)
        _sort.value = newSort
        _uiState.update { current ->
            if (current is Result.Success) {
                Result.Success(current.data.copy(sort = newSort))
            } else {
                current
            }
        }
        // Also runs onRepliesInvalidate, which the sort change alone would not trigger.
        invalidateReplies()
    }

    suspend fun sendReply(content: String, images: List<CommentComposerImage>): Boolean {
        val current = (_uiState.value as? Result.Success)?.data ?: return false
        // Text or images alone are enough; "  " with one image passes, and "  " with no images is
        // rejected.
        if (content.isBlank() && images.isEmpty()) {
            return false
        }
        // Without a chosen reply target, the reply goes to the domain's own comment.
        val parentId = current.replyTargetCommentId ?: domain.commentId
        _uiState.update { current2 ->
            if (current2 is Result.Success) {
                Result.Success(current2.data.copy(sending = true))
            } else {
                current2
            }
        }
        return runCatching {
            // Images are uploaded first; if the upload throws, sendReview is skipped and onFailure
            // resets sending.
            val uploaded = composerSupport.uploadImages(domain, images)
            repository.sendReview(target, parentId, content, uploaded)
        }.onSuccess {
            _uiState.update { current2 ->
                if (current2 is Result.Success) {
                    Result.Success(
                        current2.data.copy(
                            replyTargetCommentId = null,
                            replyTargetUsername = null,
                            sending = false,
                        )
                    )
                } else {
                    current2
                }
            }
            // The reply target was cleared just above, so the refresh below carries a null target
            // forward.
            invalidateReplies()
            // refresh catches its own errors, so sendReply still returns true when only the reload
            // fails.
            refresh()
        }.onFailure {
            _uiState.update { current2 ->
                if (current2 is Result.Success) {
                    Result.Success(current2.data.copy(sending = false))
                } else {
                    current2
                }
            }
            uiFeedback.showShort("Send failed:${it.message}")
        }.isSuccess
    }

    suspend fun likeReview(commentId: String, support: Int) {
        // Errors from the repository call end up in the toast, with an empty text when the
        // exception has no message; support is passed through unchanged.
        runCatching {
            repository.likeReview(target, commentId, support)
            invalidateReplies()
            refresh()
        }.onFailure {
            uiFeedback.showShort(it.message.orEmpty())
        }
    }

    suspend fun deleteReview(commentId: String) {
        // Follows the same order as likeReview: change the comment, rebuild the pager, then reload
        // the header.
        runCatching {
            repository.deleteReview(target, commentId)
            invalidateReplies()
            refresh()
        }.onFailure {
            uiFeedback.showShort(it.message.orEmpty())
        }
    }

}

/**
 * Item type given to the main comment, as opposed to the types the repository supplies for parent
 * entries.
 */
private const val COMMENT_ITEM_TYPE_MAIN = 2
/**
 * Also used as initialLoadSize, so the first page loads 10 replies, the same as every later page.
 */
private const val PAGE_SIZE = 10
