/*
 * Drives a review detail screen: it decodes a seed review from JSON in the navigation key, holds
 * screen state as a Result, pages replies through ReviewDetailPagingSource, and sends likes and
 * replies through the store. The fid and owner uid used for both paging and sending come from the
 * nav key first and fall back to the decoded seed. Sending a reply sets a sending flag before the
 * store call and clears it afterwards, and failures are reported through uiFeedback.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.reviewdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentUiFeedback
import com.soltetec.diskpanda.feature.comment.api.bridge.ReviewStore
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewModel
import com.soltetec.diskpanda.feature.comment.api.navigation.ReviewDetailNavKey
import com.soltetec.diskpanda.feature.comment.impl.common.ReviewDetailUiState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

class ReviewDetailViewModel @AssistedInject constructor(
    private val store: ReviewStore,
    private val uiFeedback: CommentUiFeedback,
    @Assisted private val navKey: ReviewDetailNavKey
) : ViewModel() {
    /**
     * A null or blank JSON string gives null, and runCatching turns malformed JSON into null as
     * well, so the screen then starts with no top review.
     */
    private val seedModel = navKey.reviewModelJson
        ?.takeIf { it.isNotBlank() }
        ?.let { value ->
            runCatching {
                Json.decodeFromString<CommentReviewModel>(value)
            }.getOrNull()
        }
    
    /**
     * A blank nav-key value falls back to the seed; if both are missing the value stays null, and
     * sendReply then passes an empty string.
     */
    private val fid = navKey.fid.takeIf { it.isNotBlank() } ?: seedModel?.fid
    private val ownerUid = navKey.ownerUid.takeIf { it.isNotBlank() } ?: seedModel?.authorid

    /**
     * State starts as Success, so the Success-only updates below take effect from the first call;
     * a blank title falls back to the file name.
     */
    private val _uiState = MutableStateFlow<Result<ReviewDetailUiState>>(
        Result.Success(
            ReviewDetailUiState(
                title = navKey.title.ifBlank { navKey.fileName },
                topReview = seedModel
            )
        )
    )
    val uiState: StateFlow<Result<ReviewDetailUiState>> = _uiState.asStateFlow()

    /**
     * cachedIn keeps loaded pages for the ViewModel's lifetime, so collectors share them instead
     * of reloading; the first load fetches the same 10 items as each later page.
     */
    val replies = Pager(PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE)) {
        ReviewDetailPagingSource(
            store = store,
            fid = fid,
            ownerUid = ownerUid
        )
    }.flow.cachedIn(viewModelScope)

    fun updateReplyDraft(value: String) {
        _uiState.update { result ->
            if (result is Result.Success) result.copy(
                data = result.data.copy(replyDraft = value)
            ) else result
        }
    }

    /**
     * A missing tid or pid is sent as an empty string; success gives no feedback, and failure
     * shows the exception message, which may be empty.
     */
    fun likeReview(review: CommentReviewModel) {
        viewModelScope.launch { 
            runCatching {
                store.likeForumReview(
                    tid = review.tid.orEmpty(),
                    pid = review.pid.orEmpty(),
                    action = "support"
                )
            }.onFailure { 
                uiFeedback.showShort(it.message.orEmpty())
            }
        }
    }

    fun sendReply(
        onSuccess: () -> Unit
    ) {
        // Returns without sending when state is not Success or the trimmed draft is blank, for
        // example a draft of "   ".
        val state = (_uiState.value as? Result.Success)?.data ?: return
        val content = state.replyDraft.orEmpty().trim()
        if (content.isBlank()) {
            return
        }

        viewModelScope.launch {
            _uiState.update { result ->
                if (result is Result.Success) result.copy(data = result.data.copy(sending = true)) else result
            }

            runCatching {
                store.sendFileReview(
                    fid = fid.orEmpty(),
                    ownerUid = ownerUid.orEmpty(),
                    content = content,
                    images = emptyList()
                )
            }.onSuccess {
                // The draft is cleared and the flag reset before onSuccess runs, so the callback
                // already sees the cleared state.
                _uiState.update { result ->
                    if (result is Result.Success) {
                        result.copy(
                            data = result.data.copy(
                                replyDraft = "",
                                sending = false
                            )
                        )
                    } else {
                        result
                    }
                }
                onSuccess()
            }.onFailure { error ->
                _uiState.update { result ->
                    if (result is Result.Success) {
                        // Failure resets only the flag and keeps the draft, so the text is still
                        // there to resend.
                        result.copy(data = result.data.copy(sending = false))
                    } else {
                        result
                    }
                }
                uiFeedback.showShort("Send failed:${error.message}")
            }
        }
    }
    companion object {
        private const val PAGE_SIZE = 10
    }

    /**
     * Dagger supplies the store and uiFeedback, while the caller passes the navKey at creation
     * time.
     */
    @AssistedFactory
    interface Factory {
        fun create(navKey: ReviewDetailNavKey): ReviewDetailViewModel
    }
}
