/*
 * Shows a reply editor. The stateful overload collects the view model's state and, once it has
 * loaded, hands the data to a stateless overload that renders the shared review editor with a
 * "Reply" title. Typing goes to updateContent, and sending calls submit with the back callback
 * passed in.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.fullreply

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.LoadingContainer
import com.soltetec.diskpanda.feature.comment.impl.common.ReviewEditorContent
import com.soltetec.diskpanda.feature.comment.impl.common.ReviewEditorUiState

@Composable
fun FullReplyScreen(
    viewModel: FullReplyViewModel,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    LoadingContainer(uiState, {}, modifier) { success ->
        FullReplyScreen(success.data, onBackClick, viewModel::updateContent, { viewModel.submit(onBackClick) })
    }
}

@Composable
fun FullReplyScreen(
    uiState: ReviewEditorUiState,
    onBackClick: () -> Unit,
    onContentChange: (String) -> Unit,
    onSendClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The fourth argument is an empty lambda, so that editor callback does nothing here.
    ReviewEditorContent(
        uiState,
        "Reply",
        onBackClick,
        {},
        onContentChange,
        onSendClick,
        modifier,
    )
}

@DevicePreviews
@Composable
private fun FullReplyScreenPreview() {
    FebTheme {
        FullReplyScreen(
            ReviewEditorUiState(content = "Reply text", submitting = false),
            {},
            {},
            {},
        )
    }
}
