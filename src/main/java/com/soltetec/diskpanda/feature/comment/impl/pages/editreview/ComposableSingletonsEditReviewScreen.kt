/*
 * Keeps one shared composable lambda that draws EditReviewScreen from fixed state, with only title
 * and content set, instead of a view model.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.editreview

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.feature.comment.impl.common.ReviewEditorUiState

/**
 * Every callback handed to the screen ignores its argument.
 */
object ComposableSingletonsEditReviewScreen {
    // Sample screen content with no-op callbacks.
    internal val lambda1571301479: @Composable () -> Unit = {
        EditReviewScreen(
            uiState = ReviewEditorUiState(
                title = "Title",
                content = "Body",
            ),
            onContentChange = {},
            onContentCallback = { },
            onLoadFile = { },
            onBack = {},
        )
    }
}
