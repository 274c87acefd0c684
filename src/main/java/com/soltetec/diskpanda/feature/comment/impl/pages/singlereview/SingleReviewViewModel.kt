/*
 * Backs a single-review screen: it loads one review by the navigation key's pid, lets the user
 * edit and send a reply, and lets them like the review. All state lives in one StateFlow of
 * Result, which is Loading, Success or Error. Loading starts in init. Sending, liking and draft
 * edits act only on a Success state. A successful like reloads the review, and the reload carries
 * the typed draft forward.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.singlereview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentUiFeedback
import com.soltetec.diskpanda.feature.comment.api.bridge.ReviewStore
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewModel
import com.soltetec.diskpanda.feature.comment.api.navigation.SingleReviewNavKey
import com.soltetec.diskpanda.feature.comment.impl.common.SingleReviewUiState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = SingleReviewViewModel.Factory::class)
class SingleReviewViewModel @AssistedInject constructor(
    private val store: ReviewStore,
    private val uiFeedback: CommentUiFeedback,
    @Assisted private val navKey: SingleReviewNavKey
) : ViewModel() {
    /**
     * Starts as Loading until the first fetch finishes; draft edits made before then are dropped.
     */
    private val _uiState =
        MutableStateFlow<Result<SingleReviewUiState>>(Result.Loading)
    val uiState: StateFlow<Result<SingleReviewUiState>> = _uiState.asStateFlow()

    init {
        loadReview()
    }


    fun loadReview() {
        viewModelScope.launch {
            // Captures the draft before switching to Loading so a reload keeps the unsent text; if
            // the prior state is Loading or Error, the draft is empty.
            val draft = (_uiState.value as? Result.Success)?.data?.replyDraft.orEmpty()
            _uiState.value = Result.Loading
            runCatching {
                store.fetchReviewByPid(navKey.pid)
            }.onSuccess {

                _uiState.value = Result.Success(SingleReviewUiState(it).copy(replyDraft = draft))

            }.onFailure {
                _uiState.value = Result.Error(it)
            }
        }
    }


    fun sendReply(onSuccess: () -> Unit) {
        val currentUiState = _uiState.value
        if (currentUiState !is Result.Success) return
        // Stops a second send while one is still in flight.
        if (currentUiState.data.sending) return
        val review: CommentReviewModel = currentUiState.data.review ?: return
        // The trimmed text is what gets sent; input of only spaces is blank after trimming, so
        // nothing is sent.
        val replyContent = currentUiState.data.replyDraft.trim()
        if (replyContent.isBlank()) {
            return
        }
        viewModelScope.launch {

            // Uses update on the latest state rather than the earlier snapshot, because the state
            // may have changed since the checks above.
            _uiState.update { currentState ->
                if (currentState is Result.Success) {
                    Result.Success(currentState.data.copy(sending = true))
                } else currentState

            }
            runCatching {
                store.sendBbsReply(review, replyContent, "", 1, "")
            }.onSuccess {
                _uiState.update { currentState ->
                    if (currentState is Result.Success) {
                        // The draft is cleared only on success; on failure it is kept so the user
                        // can retry.
                        Result.Success(currentState.data.copy(sending = false, replyDraft = ""))
                    } else currentState

                }
                // Called after the state update, so the caller already sees the cleared draft.
                onSuccess()
            }.onFailure {
                _uiState.update { currentState ->
                    if (currentState is Result.Success) {
                        Result.Success(currentState.data.copy(sending = false))
                    } else currentState

                }
                uiFeedback.showShort("Send failed:${it.message}")
            }


        }
    }

    fun updateReplyDraft(value: String) {
        _uiState.update { currentState ->
            if (currentState is Result.Success) {
                Result.Success(currentState.data.copy(replyDraft = value))
            } else currentState
        }
    }


    fun likeReview() {
        val currentUiState = _uiState.value
        if (currentUiState !is Result.Success) return
        val review = currentUiState.data.review ?: return
        // Status 1 counts as already liked, so no request is made.
        if (review.status == 1) {
            uiFeedback.showShort("Already liked")
            return
        }
        viewModelScope.launch {
            runCatching {
                // A null tid or pid is sent as an empty string.
                store.likeForumReview(review.tid.orEmpty(), review.pid.orEmpty(), "add")
            }.onSuccess {
                // Reload so the like state comes from the server
                loadReview()
            }.onFailure {
                // A failure with no message shows an empty toast.
                uiFeedback.showShort(it.message ?: "")
            }
        }

    }

    /**
     * Hilt supplies the store and feedback, while the caller passes the nav key at runtime.
     */
    @AssistedFactory
    interface Factory {
        fun create(navKey: SingleReviewNavKey): SingleReviewViewModel
    }


}
