/*
 * Registers the navigation entry for SingleReviewNavKey, which builds a view model for that key
 * and renders SingleReviewScreen. The screen's callbacks go back, open the edit destination for a
 * review, or open the full reply destination with the current draft and the review encoded as
 * JSON.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.singlereview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewModel
import com.soltetec.diskpanda.feature.comment.api.navigation.EditReviewNavKey
import com.soltetec.diskpanda.feature.comment.api.navigation.FullReplyNavKey
import com.soltetec.diskpanda.feature.comment.api.navigation.SingleReviewNavKey
import com.soltetec.diskpanda.feature.comment.impl.common.SingleReviewUiState
import kotlinx.serialization.encodeToString
import compose.EntryScope
import kotlinx.serialization.json.Json

/**
 * When state.review is null, fid, id, repquote and the JSON all become empty strings, while reply
 * is always 1.
 */
private fun navigateToFullReply(navigator: Navigator, state: SingleReviewUiState) {
    val review = state.review
    navigator.navigate(FullReplyNavKey(
        fid = review?.fid ?: "",
        text = state.replyDraft,
        id = review?.tid ?: "",
        repquote = review?.pid ?: "",
        reply = 1,
        reviewModelJson = review?.let { Json.encodeToString<CommentReviewModel>(it) } ?: "",
    ))
}

@Composable
private fun singleReviewContent(
    navigator: Navigator,
    key: SingleReviewNavKey,
) {
    // The key string includes pid, so each review pid gets its own view model instance, and the
    // factory receives the whole nav key.
    val viewModel: SingleReviewViewModel = hiltViewModel<SingleReviewViewModel, SingleReviewViewModel.Factory>(
        key = "single_review_${key.pid}",
    ) { factory ->
        factory.create(key)
    }
    // For editing, a null pid or authorid is passed on as an empty string.
    SingleReviewScreen(
        viewModel,
        navigator::goBack,
        { navigator.navigate(EditReviewNavKey(it.pid ?: "", true, it.authorid ?: "")) },
        { navigateToFullReply(navigator, it) },
        Modifier,
    )
}

fun EntryScope.singleReviewEntry(navigator: Navigator) {
    entry<SingleReviewNavKey> { key -> singleReviewContent(navigator, key) }
}
