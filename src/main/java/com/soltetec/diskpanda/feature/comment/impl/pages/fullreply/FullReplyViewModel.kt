/*
 * Drives an editor screen that sends either a reply to an existing review or a new file review,
 * depending on whether the navigation key carries review JSON that decodes. The editor state
 * starts as a success holding the key's text, and updateContent edits it. submit reads the current
 * content, sets the submitting flag around the store call, then runs the callback or shows the
 * error message. Every state update here leaves a non-success state unchanged.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.fullreply

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentUiFeedback
import com.soltetec.diskpanda.feature.comment.api.bridge.ReviewStore
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewModel
import com.soltetec.diskpanda.feature.comment.api.navigation.FullReplyNavKey
import com.soltetec.diskpanda.feature.comment.impl.common.ReviewEditorUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import javax.inject.Inject

@HiltViewModel(assistedFactory = FullReplyViewModel.Factory::class)
class FullReplyViewModel @AssistedInject constructor(
    private val store: ReviewStore,
    private val uiFeedback: CommentUiFeedback,
    @Assisted private val navKey: FullReplyNavKey,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(navKey: FullReplyNavKey): FullReplyViewModel
    }

    // When present, the submission is a reply to this review; otherwise a file review is sent.
    private val replyModel: CommentReviewModel? =
        navKey.reviewModelJson
            .takeIf { it.isNotBlank() }
            ?.let { jsonStr ->
                runCatching {
                    // Malformed JSON gives null instead of throwing, so a bad key falls back to
                    // sending a file review.
                    Json.decodeFromString<CommentReviewModel>(jsonStr)
                }.getOrNull()
            }

    /**
     * Starts as Success with the key's text as content, so submit and updateContent work straight
     * away.
     */
    private val _uiState: MutableStateFlow<Result<ReviewEditorUiState>> =
        MutableStateFlow(
            Result.Success(ReviewEditorUiState(content = navKey.text)),
        )
    val uiState: StateFlow<Result<ReviewEditorUiState>> = _uiState.asStateFlow()

    fun submit(onSuccess: () -> Unit) {
        // The content is captured before launching, so edits made while the send runs are not what
        // gets sent; a non-success state makes submit return without doing anything.
        val data = (_uiState.value as? Result.Success)?.data ?: return
        // Whitespace-only text counts as blank, so content such as "  " is rejected before any
        // store call.
        if (data.content.isBlank()) {
            uiFeedback.showShort("Content cannot be blank")
            return
        }

        viewModelScope.launch {
            _uiState.update { state ->
                if (state is Result.Success) {
                    Result.Success(state.data.copy(submitting = true))
                } else {
                    state
                }
            }
            // Any exception from either store call is caught into r, so the submitting flag below
            // is reset whether the send succeeds or fails.
            val r = runCatching {
                val model = replyModel
                if (model != null) {
                    // Reply path: the decoded review plus the key's quote and reply values, with
                    // an empty string as the last argument.
                    store.sendBbsReply(
                        model,
                        data.content,
                        navKey.repquote,
                        navKey.reply,
                        "",
                    )
                } else {
                    // File review path: it uses the key's file and user ids and passes an empty
                    // list as the last argument.
                    store.sendFileReview(
                        navKey.fid,
                        navKey.fromUid,
                        data.content,
                        emptyList(),
                    )
                }
            }
            _uiState.update { state ->
                if (state is Result.Success) {
                    Result.Success(state.data.copy(submitting = false))
                } else {
                    state
                }
            }
            // The callback runs only after submitting has been set back to false.
            if (r.isSuccess) {
                onSuccess()
            } else {
                // A failure with no message shows "Send failed:null".
                uiFeedback.showShort(
                    "Send failed:" +
                        r.exceptionOrNull()?.message,
                )
            }
        }
    }

    fun updateContent(value: String) {
        _uiState.update { state ->
            if (state is Result.Success) {
                Result.Success(state.data.copy(content = value))
            } else {
                state
            }
        }
    }
}
