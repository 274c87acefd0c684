/*
 * Holds the editor state for writing a review and posts it either as a forum thread, when the
 * navigation key has a non-blank video id, or as a file review. The state flow starts as a Success
 * wrapping ReviewEditorUiState. The two update methods and submit change it only while it is still
 * a Success. submit checks the content, sets the submitting flag, calls ReviewStore, clears the
 * flag, and then either runs the caller's callback or shows a short message through
 * CommentUiFeedback.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.sendreview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentUiFeedback
import com.soltetec.diskpanda.feature.comment.api.bridge.ReviewStore
import com.soltetec.diskpanda.feature.comment.api.navigation.SendReviewNavKey
import com.soltetec.diskpanda.feature.comment.impl.common.ReviewEditorUiState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = SendReviewViewModel.Factory::class)
class SendReviewViewModel @AssistedInject constructor(
    private val store: ReviewStore,
    private val uiFeedback: CommentUiFeedback,
    @Assisted private val navKey: SendReviewNavKey,
) : ViewModel() {

    // A review tied to a video is posted as a forum thread instead of a file review.
    private val isForumThread: Boolean = navKey.videoId.isNotBlank()

    /**
     * Both content and title start with navKey.text. The title field is shown only for forum
     * threads. Nothing in this class ever sets a non-Success state.
     */
    private val _uiState = MutableStateFlow<Result<ReviewEditorUiState>>(
        Result.Success(
            ReviewEditorUiState(
                content = navKey.text,
                title = navKey.text,
                showTitle = isForumThread,
            ),
        ),
    )

    /**
     * Read-only view for the UI. All writes go through _uiState.
     */
    val uiState: StateFlow<Result<ReviewEditorUiState>> = _uiState.asStateFlow()

    fun updateContent(value: String) {
        // update swaps the state atomically. Non-Success states pass through unchanged, so edits
        // made then are dropped.
        _uiState.update { state ->
            if (state is Result.Success) {
                state.copy(data = state.data.copy(content = value))
            } else {
                state
            }
        }
    }

    fun updateTitle(value: String) {
        _uiState.update { state ->
            if (state is Result.Success) {
                state.copy(data = state.data.copy(title = value))
            } else {
                state
            }
        }
    }

    fun submit(onSuccess: () -> Unit) {
        // The editor data is read once, before the coroutine starts. That snapshot is what gets
        // sent, even if the user edits while it is submitting. If the state is not a Success, the
        // method returns without doing anything.
        val data = (_uiState.value as? Result.Success)?.data ?: return
        // isBlank also rejects whitespace-only text, for example "   ".
        if (data.content.isBlank()) {
            uiFeedback.showShort("Content cannot be blank")
            return
        }

        viewModelScope.launch {
            _uiState.update { state ->
                if (state is Result.Success) {
                    state.copy(data = state.data.copy(submitting = true))
                } else {
                    state
                }
            }

            // runCatching turns any exception thrown by the store calls, including resolving the
            // bbs id, into a failed result, so it ends in the failure branch.
            val result = runCatching {
                if (isForumThread) {
                    val bbsId = store.resolveBbsId(navKey.boxType, navKey.isMusicType)
                    // A blank title falls back to the video title. For example, title "" with
                    // videoTitle "Clip" sends "Clip".
                    val title = data.title.ifBlank { navKey.videoTitle }
                    store.createForumThread(
                        videoId = navKey.videoId,
                        boxType = navKey.boxType,
                        bbsId = bbsId,
                        title = title,
                        content = data.content,
                        videoTitle = navKey.videoTitle,
                        videoPoster = navKey.videoPoster,
                        videoYear = navKey.videoYear,
                        videoScore = navKey.videoScore,
                        userFile = "",
                    )
                } else {
                    store.sendFileReview(navKey.fid, navKey.fromUid, data.content, emptyList())
                }
            }

            // Both branches clear submitting. On success it is cleared before onSuccess runs.
            if (result.isSuccess) {
                _uiState.update { state ->
                    if (state is Result.Success) {
                        state.copy(data = state.data.copy(submitting = false))
                    } else {
                        state
                    }
                }
                onSuccess()
            } else {
                _uiState.update { state ->
                    if (state is Result.Success) {
                        state.copy(data = state.data.copy(submitting = false))
                    } else {
                        state
                    }
                }
                // A null exception message appears as "null" in the string template, giving "Send
                // failed:null".
                uiFeedback.showShort("Send failed:${result.exceptionOrNull()?.message}")
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(navKey: SendReviewNavKey): SendReviewViewModel
    }
}
