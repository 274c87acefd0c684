/*
 * Registers a navigation entry that turns each MediaCommentNavKey into a MediaCommentViewModel and
 * passes it, with back, open-detail and user-click callbacks, to a route composable supplied by
 * the caller. mediaCommentEntry only binds the key type to mediaCommentContent, which creates the
 * ViewModel and wires the callbacks.
 */
package com.soltetec.diskpanda.feature.comment.impl

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewItem
import com.soltetec.diskpanda.feature.comment.api.navigation.MediaCommentNavKey
import com.soltetec.diskpanda.feature.comment.api.navigation.navigateToMediaCommentDetail
import com.soltetec.diskpanda.feature.comment.impl.pages.mediacomment.MediaCommentViewModel

fun compose.EntryScope.mediaCommentEntry(
    navigator: Navigator,
    onUserClick: (String) -> Unit,
    mediaCommentRoute: @Composable (
        MediaCommentViewModel,
        () -> Unit,
        (CommentReviewItem) -> Unit,
        (String) -> Unit,
    ) -> Unit,
) {
    entry<MediaCommentNavKey> { key ->
        mediaCommentContent(mediaCommentRoute, navigator, onUserClick, key)
    }
}

/**
 * The ViewModel key contains only imdbId, so the factory runs only when no instance with that key
 * exists yet; a later entry with the same imdbId reuses that instance.
 */
@Composable
internal fun mediaCommentContent(
    mediaCommentRoute: @Composable (
        MediaCommentViewModel,
        () -> Unit,
        (CommentReviewItem) -> Unit,
        (String) -> Unit,
    ) -> Unit,
    navigator: Navigator,
    onUserClick: (String) -> Unit,
    key: MediaCommentNavKey,
) {
    // 以 imdbId 区分 ViewModel 实例
    val viewModel = hiltViewModel<MediaCommentViewModel, MediaCommentViewModel.Factory>(
        key = "media_comment_${key.imdbId}",
    ) { factory -> factory.create(key) }
    // The arguments follow the route's parameter order: back, open comment detail, user click. A
    // null commentId reaches detail navigation as "".
    mediaCommentRoute(
        viewModel,
        navigator::goBack,
        { item -> navigator.navigateToMediaCommentDetail(key.imdbId, item.commentId ?: "") },
        onUserClick,
    )
}
