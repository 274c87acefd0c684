/*
 * Shows the editor for sending a new review. The stateful overload collects the view model's UI
 * state and passes the success data to the stateless overload. Title, content and send events are
 * routed back to the view model, and the stateless overload forwards everything to the shared
 * ReviewEditorContent under the "Review" label.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.sendreview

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
public fun SendReviewScreen(
    viewModel: SendReviewViewModel,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
)
{
	// collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so state
	// is not read while the screen is hidden.
	val state by viewModel.uiState.collectAsStateWithLifecycle()
	// The trailing lambda receives the loaded success value. submit gets onBackClick, so the view
	// model decides when to leave the screen.
	LoadingContainer(
		state,
		{},
		modifier,
	) { success ->
		SendReviewScreen(
			uiState = success.data,
			onBackClick = onBackClick,
			onTitleChange = viewModel::updateTitle,
			onContentChange = viewModel::updateContent,
			onSendClick = { viewModel.submit(onBackClick) },
		)
	}
}


// Stateless editor for composing a new review
@Composable
public fun SendReviewScreen(
	uiState: ReviewEditorUiState,
	onBackClick: () -> Unit,
	onTitleChange: (String) -> Unit,
	onContentChange: (String) -> Unit,
	onSendClick: () -> Unit,
	modifier: Modifier = Modifier,
)
{
	ReviewEditorContent(
		uiState,
		"Review",
		onBackClick,
		onTitleChange,
		onContentChange,
		onSendClick,
		modifier,
	)
}


@DevicePreviews
@Composable
private fun SendReviewScreenPreview()
{
	FebTheme {
		// The preview uses no-op callbacks and a state with only its title set.
		SendReviewScreen(uiState = ReviewEditorUiState(title = "New review"),
			onBackClick = {},
			onTitleChange = {},
			onContentChange = {},
			onSendClick = {},
		)
	}
}
