package com.soltetec.diskpanda.feature.comment.impl.pages.mediacommentdetail

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.comment.api.navigation.MediaCommentDetailNavKey

/**
 * Registers the composable shown for a MediaCommentDetailNavKey; the caller supplies the route,
 * which receives the view model, the key, a back action, a user-click callback and a reply
 * callback that takes a comment id.
 */
fun EntryScope.mediaCommentDetailEntry(
    navigator: Navigator,
    onUserClick: (String) -> Unit,
    onOpenReply: (MediaCommentDetailNavKey, String) -> Unit,
    mediaCommentDetailRoute: @Composable (
        MediaCommentDetailViewModel,
        MediaCommentDetailNavKey,
        () -> Unit,
        (String) -> Unit,
        (String) -> Unit,
    ) -> Unit,
) {
    entry<MediaCommentDetailNavKey> { key ->

        mediaCommentDetailContent(
            mediaCommentDetailRoute = mediaCommentDetailRoute,
            key = key,
            navigator = navigator,
            onUserClick = onUserClick,
            onOpenReply = onOpenReply
        )
    }
}

@Composable
internal fun mediaCommentDetailContent(
    mediaCommentDetailRoute: @Composable (
        MediaCommentDetailViewModel,
        MediaCommentDetailNavKey,
        () -> Unit,
        (String) -> Unit,
        (String) -> Unit,
    ) -> Unit,
    key: MediaCommentDetailNavKey,
    navigator: Navigator,
    onUserClick: (String) -> Unit,
    onOpenReply: (MediaCommentDetailNavKey, String) -> Unit,
) {

    // The key string is built from imdbId and commentId, so imdbId "tt1" with commentId "42" gives
    // "media_comment_detail_tt1_42". Each comment gets its own view model, and the factory builds
    // it from the nav key.
    val viewModel = hiltViewModel<MediaCommentDetailViewModel, MediaCommentDetailViewModel.Factory>(
        key = "media_comment_detail_${key.imdbId}_${key.commentId}",
        creationCallback = { factory -> factory.create(key) }
    )

    // The trailing lambda fills the last (String) slot and binds the current key, so the route
    // only passes the comment id to reply to.
    mediaCommentDetailRoute(
        viewModel,
        key,
        navigator::goBack,
        onUserClick
    ){commentId -> onOpenReply(key, commentId)}
}
