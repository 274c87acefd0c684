/*
 * Registers the navigation entry for ActorCommentDetailNavKey and builds its screen.
 * addEntryProvider receives the key class, the key's toString, and an empty map, and its content
 * lambda passes each key to actorCommentDetailContent. That function gets a Hilt view model
 * created through its assisted Factory from the key, then hands it to the caller's route
 * composable along with navigation callbacks.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.actorcommentdetail

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.comment.api.navigation.ActorCommentDetailNavKey
import compose.EntryScope

fun EntryScope.actorCommentDetailEntry(
    navigator: Navigator,
    onUserClick: (String) -> Unit,
    onOpenReply: (ActorCommentDetailNavKey, String) -> Unit,
    actorCommentDetailRoute: @Composable (
        ActorCommentDetailViewModel,
        ActorCommentDetailNavKey,
        () -> Unit,
        (String) -> Unit,
        (String) -> Unit,
    ) -> Unit,
) {
    addEntryProvider(
        ActorCommentDetailNavKey::class,
        { it.toString() },
        { emptyMap() },
    ) { key ->
        actorCommentDetailContent(actorCommentDetailRoute, key, navigator, onUserClick, onOpenReply)
    }
}

@Composable
internal fun actorCommentDetailContent(
    actorCommentDetailRoute: @Composable (
        ActorCommentDetailViewModel,
        ActorCommentDetailNavKey,
        () -> Unit,
        (String) -> Unit,
        (String) -> Unit,
    ) -> Unit,
    key: ActorCommentDetailNavKey,
    navigator: Navigator,
    onUserClick: (String) -> Unit,
    onOpenReply: (ActorCommentDetailNavKey, String) -> Unit,
) {
    // The key joins imdbId and commentId, so each distinct comment gets its own view model
    // instance, and revisiting the same pair reuses it.
    val model = hiltViewModel<ActorCommentDetailViewModel, ActorCommentDetailViewModel.Factory>(
        key = "actor_comment_detail_${key.imdbId}_${key.commentId}",
    ) { factory ->
        factory.create(key)
    }
    actorCommentDetailRoute(
        model,
        key,
        navigator::goBack,
        onUserClick,
        { commentId -> onOpenReply(key, commentId) },
    )
}
