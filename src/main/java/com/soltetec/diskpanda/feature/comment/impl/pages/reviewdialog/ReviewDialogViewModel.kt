/*
 * Backs a review dialog for a single file, identified by the nav key's fid and uid. The sort
 * choice and a refresh counter feed a paged review list that is rebuilt whenever either changes. A
 * Result-wrapped UI state holds the sort, review count, reply target, sending flag and auto-focus
 * flag. User actions (block, delete, like, sort, send) run in viewModelScope, then reload the list
 * and/or count on success, or show a short message on failure. The first count load decides, only
 * once, whether the composer keyboard should open.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.reviewdialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.core.common.mapSuccess
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerSupport
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewActionsPort
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentUiFeedback
import com.soltetec.diskpanda.feature.comment.api.bridge.ReviewStore
import com.soltetec.diskpanda.feature.comment.api.model.CommentDetailDomain
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewItem
import com.soltetec.diskpanda.feature.comment.api.model.SORT_DATELINE_ASC
import com.soltetec.diskpanda.feature.comment.api.model.SORT_UPDATE_TIME_DESC
import com.soltetec.diskpanda.feature.comment.api.navigation.ReviewDialogNavKey
import com.soltetec.diskpanda.feature.comment.impl.common.CommentComposerAutoFocusRules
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

/**
 * Built through the assisted Factory so each dialog gets its own nav key while the other
 * dependencies are injected.
 */
class ReviewDialogViewModel @AssistedInject constructor(
    private val store: ReviewStore,
    private val composerSupport: CommentComposerSupport,
    private val actionsPort: CommentReviewActionsPort,
    val uiFeedback: CommentUiFeedback,
    @Assisted private val navKey: ReviewDialogNavKey,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(navKey: ReviewDialogNavKey): ReviewDialogViewModel
    }

    /**
     * Starts from the stored sort preference and falls back to SORT_UPDATE_TIME_DESC when none is
     * saved.
     */
    private val _sort = MutableStateFlow(store.getReviewSortPref() ?: SORT_UPDATE_TIME_DESC)
    /**
     * Only changes to this value matter. MutableStateFlow skips equal values, so it is incremented
     * to force a new emission even when the sort stays the same.
     */
    private val _refreshGeneration = MutableStateFlow(0)

    /**
     * The state begins as Success so the mapSuccess updates below always apply. The nav key's
     * readOnly boolean is stored as 1 or 0.
     */
    private val _uiState = MutableStateFlow<Result<FileReviewListUiState>>(
        Result.Success(
            FileReviewListUiState(
                sort = _sort.value,
                readOnly = if (navKey.readOnly) 1 else 0,
                allowComment = navKey.allowComment,
                autoFocus = false,
            )
        )
    )
    val uiState = _uiState.asStateFlow()

    // Bumping the refresh generation re-creates the pager with the current sort.
    val reviews: Flow<PagingData<CommentReviewItem>> = combine(_sort, _refreshGeneration) { sort, _ -> sort }
        .flatMapLatest { currentSort ->
            Pager(PagingConfig(pageSize = 10, initialLoadSize = 10)) {
                // The paging source is keyed by the dialog's fid and uid plus the sort captured
                // when this pager was created.
                store.getFileReviewListPagingSource(navKey.fid, navKey.uid, currentSort)
            }.flow
        }
        .cachedIn(viewModelScope)

    /**
     * Ensures the auto-focus decision is made once per ViewModel, so later count reloads after a
     * send or delete never reopen the keyboard.
     */
    private var autoFocusHandled = false

    private fun invalidateReviews() {
        // For example, 3 becomes 4, which makes combine re-emit the current sort and flatMapLatest
        // replace the old pager.
        _refreshGeneration.value += 1
    }

    init {
        // Placed after the fields that refreshCount and onReviewListLoadSettled read, so they are
        // initialized before the count loads.
        refreshCount()
    }

    private fun refreshCount() {
        viewModelScope.launch {
            // A failed count load leaves the state unchanged and shows no message.
            runCatching { store.getReviewCount(navKey.fid, navKey.uid) }
                .onSuccess { count ->
                    _uiState.update { current -> current.mapSuccess { it.copy(reviewCount = count) } }
                    // A count of 0 reports isEmpty = true; any other count reports false.
                    onReviewListLoadSettled(isEmpty = count == 0)
                }
        }
    }

    fun setReplyTarget(review: CommentReviewItem) {
        _uiState.update {
            it.mapSuccess { s ->
                s.copy(
                    replyTargetCommentId = review.commentId,
                    replyTargetUsername = review.username,
                )
            }
        }
    }

    fun clearReplyTarget() {
        _uiState.update {
            it.mapSuccess { s -> s.copy(replyTargetCommentId = null, replyTargetUsername = null) }
        }
    }

    /**
     * Resets the flag after the UI acts on it, so one true value triggers focus only once.
     */
    fun consumeAutoFocus() {
        _uiState.update {
            it.mapSuccess { s ->
                if (s.autoFocus) s.copy(autoFocus = false) else s
            }
        }
    }

    fun blockOrUnblockUser(review: CommentReviewItem) {
        // A missing or empty uid means there is no user to act on, so nothing happens.
        val uid = review.uid.orEmpty()
        if (uid.isEmpty()) return
        
        viewModelScope.launch {
            runCatching {
                // Only blocked == 1 leads to an unblock; any other value blocks the user.
                if (review.blocked == 1) {
                    actionsPort.unblockUser(uid)
                } else {
                    actionsPort.blockUser(uid)
                }
            }.onSuccess {
                invalidateReviews()
            }.onFailure {
                uiFeedback.showShort(it.message.orEmpty())
            }
        }
    }

    fun deleteReview(review: CommentReviewItem) {
        viewModelScope.launch {
            runCatching {
                // The count and list reload only if the delete does not throw. refreshCount
                // launches its own coroutine, so its failure is not caught here.
                store.deleteReview(navKey.fid, navKey.uid, review.commentId.orEmpty())
                refreshCount()
                invalidateReviews()
            }.onFailure { uiFeedback.showShort(it.message.orEmpty()) }
        }
    }

    fun likeReview(review: CommentReviewItem, support: Int) {
        viewModelScope.launch {
            runCatching {
                store.likeReview(navKey.fid, navKey.uid, review.commentId.orEmpty(), support)
            }.onSuccess {
                invalidateReviews()
            }.onFailure { uiFeedback.showShort(it.message.orEmpty()) }
        }
    }

    fun toggleSort() {
        // Any sort other than SORT_UPDATE_TIME_DESC, including an unexpected stored value,
        // switches to SORT_UPDATE_TIME_DESC.
        val next = if (_sort.value == SORT_UPDATE_TIME_DESC) SORT_DATELINE_ASC else SORT_UPDATE_TIME_DESC
        // The preference is saved before the flows change, so the next ViewModel starts from the
        // new sort.
        store.setReviewSortPref(next)
        _sort.value = next
        _uiState.update { it.mapSuccess { s -> s.copy(sort = next) } }
        invalidateReviews()
    }

    fun onReviewListLoadSettled(isEmpty: Boolean) {
        // Later calls, from the UI or from count reloads, are ignored once the first one has run.
        if (autoFocusHandled) return
        autoFocusHandled = true
        val shouldFocus = CommentComposerAutoFocusRules.shouldShowKeyboard(
            requested = navKey.autoFocus,
            isEmpty = isEmpty,
        )
        _uiState.update { it.mapSuccess { s -> s.copy(autoFocus = shouldFocus) } }
    }

    fun retry() {
        refreshCount()
        invalidateReviews()
    }

    fun sendReview(holder: Any) {
        // Sending needs the current reply target and permission, so nothing happens unless the
        // state is Success.
        val successData = (_uiState.value as? Result.Success)?.data ?: return
        
        if (successData.allowComment == 0) {
            uiFeedback.showShort("You have no permission to comment")
            return
        }
        
        viewModelScope.launch {
            val text = composerSupport.extractContent(holder).trim()
            val localUris = composerSupport.pendingImages(holder)
            // Trimmed text that is blank and no pending images means there is nothing to send, and
            // the sending flag is never set.
            if (text.isBlank() && localUris.isEmpty()) return@launch
            
            _uiState.update { it.mapSuccess { s -> s.copy(sending = true) } }
            
            runCatching {
                // Only fid, uid and readOnly are known in this dialog; the file passed for the image
                // upload carries the reply target as its comment id.
                val mockFile = CommentDetailDomain.File(
                    fid = navKey.fid,
                    uid = navKey.uid,
                    commentId = successData.replyTargetCommentId.orEmpty(),
                    readOnly = if (navKey.readOnly) 1 else 0,
                )
                // Images are uploaded before the review is sent. If the upload throws, sendReview
                // is skipped and onFailure clears the sending flag.
                val uploadedImages = composerSupport.uploadImages(mockFile, localUris)
                
                store.sendReview(
                    atId = successData.replyTargetCommentId.orEmpty(),
                    fid = navKey.fid,
                    content = text,
                    uid = navKey.uid,
                    images = uploadedImages,
                )
            }.onSuccess {
                // On success the composer and reply target are cleared and both the count and the
                // list reload before the sending flag is cleared.
                composerSupport.clearComposer(holder)
                clearReplyTarget()
                refreshCount()
                invalidateReviews()
                _uiState.update { it.mapSuccess { s -> s.copy(sending = false) } }
            }.onFailure {
                _uiState.update { it.mapSuccess { s -> s.copy(sending = false) } }
                uiFeedback.showShort("Send failed:${it.message}")
            }
        }
    }
}
