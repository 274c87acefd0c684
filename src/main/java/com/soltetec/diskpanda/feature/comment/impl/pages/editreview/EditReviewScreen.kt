/*
 * Connects the edit-review view model to the shared review editor UI. The first overload collects
 * the view model's state with lifecycle awareness and wraps it in LoadingContainer, which also
 * gets a retry action. Once a ready result arrives, it passes the data and the view model's
 * callbacks to the second overload. The second overload only forwards them to ReviewEditorContent
 * with an "Edit" title.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.editreview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.LoadingContainer
import com.soltetec.diskpanda.feature.comment.impl.common.ReviewEditorContent
import com.soltetec.diskpanda.feature.comment.impl.common.ReviewEditorUiState

@Composable
internal fun EditReviewScreen(
    viewModel: EditReviewViewModel,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Remembering the bound reference, keyed on the view model, hands LoadingContainer the same
    // retry lambda across recompositions instead of a new one each time.
    val retryLoad = remember(viewModel) { viewModel::loadReview }
    // The trailing lambda receives the ready result, whose data becomes the editor state; sending
    // hands onBackClick to submit rather than calling it here.
    LoadingContainer(
        result = uiState,
        onRetry = retryLoad,
        modifier = modifier,
    ) { ready ->
        EditReviewScreen(
            uiState = ready.data,
            onBackClick = onBackClick,
            onTitleChange = viewModel::updateTitle,
            onContentChange = viewModel::updateContent,
            onSendClick = { viewModel.submit(onBackClick) },
        )
    }
}

/**
 * Takes no view model, so it can be driven directly with plain state and callbacks.
 */
@Composable
internal fun EditReviewScreen(
    uiState: ReviewEditorUiState,
    onBackClick: () -> Unit,
    onTitleChange: (String) -> Unit,
    onContentChange: (String) -> Unit,
    onSendClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ReviewEditorContent(
        state = uiState,
        title = "Edit",
        onBackClick = onBackClick,
        onTitleChange = onTitleChange,
        onContentChange = onContentChange,
        onSendClick = onSendClick,
        modifier = modifier,
    )
}

@DevicePreviews
@Composable
private fun EditReviewScreenPreview() {
    FebTheme {

    }
}
