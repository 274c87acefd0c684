/*
 * Wires the actor comment screen into navigation: the entry turns an ActorCommentNavKey into a
 * view model keyed by the actor's imdbId and hands it, with navigation callbacks, to a route
 * composable supplied by the caller. Tapping an item opens the detail key built from the imdbId
 * and the item's commentId. Back returns through the navigator, and user taps are forwarded
 * unchanged.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.actorcomment

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewItem
import com.soltetec.diskpanda.feature.comment.api.navigation.ActorCommentNavKey
import com.soltetec.diskpanda.feature.comment.api.navigation.actorCommentDetailNavKey
import compose.EntryScope

fun EntryScope.actorCommentEntry(
    navigator: Navigator,
    onUserClick: (String) -> Unit,
    actorCommentRoute: @Composable (
        ActorCommentViewModel,
        () -> Unit,
        (CommentReviewItem) -> Unit,
        (String) -> Unit,
    ) -> Unit,
) {
    entry<ActorCommentNavKey> { key ->
        actorCommentContent(actorCommentRoute, navigator, onUserClick, key)
    }
}

@Composable
internal fun actorCommentContent(
    actorCommentRoute: @Composable (
        ActorCommentViewModel,
        () -> Unit,
        (CommentReviewItem) -> Unit,
        (String) -> Unit,
    ) -> Unit,
    navigator: Navigator,
    onUserClick: (String) -> Unit,
    key: ActorCommentNavKey,
) {
    // One view model per actor, created through the assisted factory
    val model = hiltViewModel<ActorCommentViewModel, ActorCommentViewModel.Factory>(
        key = "actor_comment_${key.imdbId}",
    ) { factory -> factory.create(key) }
    // The callbacks follow the route's parameter order: back, item tap, then user tap. A null
    // commentId becomes an empty string in the detail key.
    actorCommentRoute(
        model,
        navigator::goBack,
        { item ->
            navigator.navigate(actorCommentDetailNavKey(key.imdbId, item.commentId ?: ""))
        },
        onUserClick,
    )
}
