/*
 * Loads an existing forum review from ReviewStore using the pid and bbsId in the navigation key,
 * exposes it as editable state wrapped in Result, and writes the edited title and content back.
 * Construction starts loadReview, which fills reviewModel and the state. updateContent and
 * updateTitle change the Success state as the user types. submit checks the text, sends it through
 * updateForumReview, and reports problems through CommentUiFeedback. The title is shown and
 * required only when navKey.reviewDetail is false.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.editreview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentUiFeedback
import com.soltetec.diskpanda.feature.comment.api.bridge.ReviewStore
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewModel
import com.soltetec.diskpanda.feature.comment.api.navigation.EditReviewNavKey
import com.soltetec.diskpanda.feature.comment.impl.common.ReviewEditorUiState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EditReviewViewModel @AssistedInject constructor(
    private val store: ReviewStore,
    private val uiFeedback: CommentUiFeedback,
    @Assisted private val navKey: EditReviewNavKey,
) :
    ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(
            navKey: EditReviewNavKey
        ): EditReviewViewModel
    }

    /**
     * Set only after a successful fetch; until then submit returns at once with no feedback.
     */
    private var reviewModel: CommentReviewModel? = null

    /**
     * Starts as Success instead of an empty or error state, so the editor can render before the
     * fetch ends; showTitle is derived from navKey here and again on every reload.
     */
    private val _uiState: MutableStateFlow<Result<ReviewEditorUiState>> = MutableStateFlow(
        Result.Success(
            ReviewEditorUiState(
                showTitle = !navKey.reviewDetail,
            )
        )
    )
    val uiState: StateFlow<Result<ReviewEditorUiState>> = _uiState.asStateFlow()

    init {
        loadReview()
    }

    fun loadReview() {
        viewModelScope.launch {
            // Only a Success state gains loading = true; after an earlier failure the Error stays
            // until the new fetch finishes.
            _uiState.update { current ->
                if (current is Result.Success) {
                    Result.Success(current.data.copy(loading = true))
                } else {
                    current
                }
            }

            // Either outcome replaces the whole state, so a reload discards any unsaved edits; an
            // exception from the fetch becomes Result.Error.
            runCatching {
                store.fetchEditReview(navKey.pid, navKey.bbsId)
            }
                .onSuccess { review ->
                    reviewModel = review
                    // Line breaks are stripped from the stored message before editing
                    _uiState.value = Result.Success(
                        ReviewEditorUiState(
                            content = review.message.orEmpty().replace("\n", ""),
                            title = review.title.orEmpty(),
                            showTitle = !navKey.reviewDetail,
                            loading = false,
                        )
                    )
                }
                .onFailure { error ->
                    _uiState.value = Result.Error(error)
                }
        }
    }

    fun submit(onSuccess: () -> Unit) {
        // Both guards return silently: one when no review has loaded, the other when the state is
        // Error.
        val editReview = reviewModel ?: return
        val currentState = (_uiState.value as? Result.Success)?.data ?: return
        val content = currentState.content
        // isBlank also rejects whitespace-only text, for example "   ".
        if (content.isBlank()) {
            uiFeedback.showShort("Content cannot be blank")
            return
        }
        // A blank title is accepted when the title is hidden, which is the case for reviewDetail
        // edits.
        if (currentState.showTitle && currentState.title.isBlank()) {
            uiFeedback.showShort("Title cannot be blank")
            return
        }

        // currentState was captured before this launch, so the request sends the text as it was
        // when submit was called, even if edits arrive while it runs.
        viewModelScope.launch {
            _uiState.update { current ->
                if (current is Result.Success) {
                    Result.Success(current.data.copy(submitting = true))
                } else {
                    current
                }
            }

            runCatching {
                store.updateForumReview(
                    model = editReview,
                    title = currentState.title,
                    htmlContent = currentState.content,
                    userFile = "",
                )
            }
                .onSuccess {
                    // submitting is reset before onSuccess runs, and the rest of the state is
                    // kept.
                    _uiState.update { current ->
                        if (current is Result.Success) {
                            Result.Success(current.data.copy(submitting = false))
                        } else {
                            current
                        }
                    }
                    onSuccess()
                }
                .onFailure { error ->
                    _uiState.update { current ->
                        if (current is Result.Success) {
                            Result.Success(current.data.copy(submitting = false))
                        } else {
                            current
                        }
                    }
                    // The message is inserted as is, so an exception with a null message shows
                    // "Send failed:null".
                    uiFeedback.showShort("Send failed:${error.message}")
                }
        }
    }

    /**
     * While the state is Error there is no data to copy, so the typed value is dropped;
     * updateTitle behaves the same way.
     */
    fun updateContent(value: String) {
        _uiState.update { current ->
            if (current is Result.Success) {
                Result.Success(current.data.copy(content = value))
            } else {
                current
            }
        }
    }

    fun updateTitle(value: String) {
        _uiState.update { current ->
            if (current is Result.Success) {
                Result.Success(current.data.copy(title = value))
            } else {
                current
            }
        }
    }
}
