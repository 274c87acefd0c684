/*
 * Adds the ReviewListNavKey destination to the entry scope and turns the list's click callbacks
 * into navigation calls. Each entry builds its view model through a Hilt assisted factory from the
 * key. The send, detail and reply destinations are filled from the key or from the clicked review.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.reviewlist

import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewModel
import com.soltetec.diskpanda.feature.comment.api.navigation.FullReplyNavKey
import com.soltetec.diskpanda.feature.comment.api.navigation.ReviewDetailNavKey
import com.soltetec.diskpanda.feature.comment.api.navigation.ReviewListNavKey
import com.soltetec.diskpanda.feature.comment.api.navigation.SendReviewNavKey
import compose.EntryScope
import kotlinx.serialization.json.Json

/** Registers the review list destination; every click is routed through [navigator]. */
fun EntryScope.reviewListEntry(navigator: Navigator) {
    // The view model key joins id and boxType, for example review_list_42_1. Two entries with the
    // same pair share one view model, and a different pair gets a new one.
    entry<ReviewListNavKey> { key ->
        // One view model per reviewed video id and box type.
        val viewModel = hiltViewModel<ReviewListViewModel, ReviewListViewModel.Factory>(
            key = "review_list_${key.id}_${key.boxType}",
        ) { factory -> factory.create(key) }
        // In the review nav keys, nullable review fields become empty strings: tid becomes id, fid
        // stays fid, and pid becomes repquote. The whole review is also encoded to JSON with its
        // generated serializer and carried in the key.
        ReviewListScreen(
            viewModel = viewModel,
            onBackClick = navigator::goBack,
            onSendReviewClick = {
                navigator.navigate(
                    SendReviewNavKey(
                        videoId = key.id,
                        boxType = key.boxType,
                        videoTitle = key.title,
                        videoPoster = key.videoPoster,
                        videoYear = key.videoYear,
                        videoScore = key.videoScore,
                        isMusicType = key.isMusicType,
                    )
                )
            },
            onReviewClick = { review: CommentReviewModel ->
                navigator.navigate(
                    ReviewDetailNavKey(
                        id = review.tid.orEmpty(),
                        fid = review.fid.orEmpty(),
                        title = review.subject.orEmpty(),
                        review = true,
                        reviewModelJson = Json.encodeToString(CommentReviewModel.serializer(), review),
                    )
                )
            },
            onReviewReplyClick = { review: CommentReviewModel ->
                navigator.navigate(
                    FullReplyNavKey(
                        fid = review.fid.orEmpty(),
                        id = review.tid.orEmpty(),
                        repquote = review.pid.orEmpty(),
                        reviewModelJson = Json.encodeToString(CommentReviewModel.serializer(), review),
                    )
                )
            },
            modifier = Modifier,
        )
    }
}
