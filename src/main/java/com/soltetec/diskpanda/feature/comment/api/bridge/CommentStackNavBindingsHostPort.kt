/*
 * Composable entry points for the comment and reply screens, each taking untyped arguments and
 * plain lambdas for its exits and onward navigation. Every route except the two list routes also
 * receives a Navigator. List routes hand a full CommentReviewItem to the detail screen of their
 * own kind and only a String to the other kind, while detail routes pass Strings everywhere.
 */
package com.soltetec.diskpanda.feature.comment.api.bridge

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewItem

interface CommentStackNavBindingsHostPort {
    /**
     * arguments is typed Any, so the implementation has to cast it before use; onDone and onCancel
     * are separate exits, and the two String callbacks open the at-user selector and the imdb
     * search.
     */
    @Composable
    fun ArticleReplyRoute(
        arguments: Any,
        navigator: Navigator,
        onDone: () -> Unit,
        onCancel: () -> Unit,
        onNavigateAtUserSelector: (String) -> Unit,
        onNavigateImdbSearch: (String) -> Unit,
    )

    /**
     * No Navigator here; the media detail callback gets the whole CommentReviewItem while the
     * actor detail callback gets only a String.
     */
    @Composable
    fun MediaCommentRoute(
        arguments: Any,
        onBack: () -> Unit,
        onNavigateMediaCommentDetail: (CommentReviewItem) -> Unit,
        onNavigateActorCommentDetail: (String) -> Unit,
    )

    /**
     * Both detail callbacks take a String, and extraMenuLabel is non-null here even though
     * CommentDetailStore.Factory accepts a nullable label.
     */
    @Composable
    fun MediaCommentDetailRoute(
        arguments: Any,
        navigator: Navigator,
        extraMenuLabel: String,
        onBack: () -> Unit,
        onNavigateMediaCommentDetail: (String) -> Unit,
        onNavigateMediaCommentDetailFromDetail: (String) -> Unit,
    )

    /**
     * Mirror of MediaCommentRoute: the actor detail callback gets the CommentReviewItem and the
     * media detail callback a String.
     */
    @Composable
    fun ActorCommentRoute(
        arguments: Any,
        onBack: () -> Unit,
        onNavigateActorCommentDetail: (CommentReviewItem) -> Unit,
        onNavigateMediaCommentDetail: (String) -> Unit,
    )

    /**
     * Mirror of MediaCommentDetailRoute for actors, with the same non-null extraMenuLabel and
     * String-only callbacks.
     */
    @Composable
    fun ActorCommentDetailRoute(
        arguments: Any,
        navigator: Navigator,
        extraMenuLabel: String,
        onBack: () -> Unit,
        onNavigateActorCommentDetail: (String) -> Unit,
        onNavigateMediaCommentDetailFromActor: (String) -> Unit,
    )

    /**
     * onBack and onClose are distinct exits, alongside String callbacks into actor and media
     * detail.
     */
    @Composable
    fun ReplyDetailRoute(
        arguments: Any,
        navigator: Navigator,
        onBack: () -> Unit,
        onClose: () -> Unit,
        onGoActorCommentDetail: (String) -> Unit,
        onGoMediaCommentDetail: (String) -> Unit,
    )
}
