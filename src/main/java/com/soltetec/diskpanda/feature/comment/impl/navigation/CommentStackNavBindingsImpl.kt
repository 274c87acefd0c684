/*
 * Adapts the at-user port and host port to the comment stack's bindings contract. At-user
 * callbacks bind directly to the at-user port, and each route is a lambda that forwards its
 * arguments to the host port's matching route, adding the constructor's navigator for some routes.
 */
package com.soltetec.diskpanda.feature.comment.impl.navigation

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentStackNavAtUserPlatformPort
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentStackNavBindingsHostPort

internal class CommentStackNavBindingsImpl(
    atUserPort: CommentStackNavAtUserPlatformPort,
    hostPort: CommentStackNavBindingsHostPort,
    navigator: Navigator,
) : CommentStackNavBindings {
    /**
     * Method references capture atUserPort at construction, so the port passed in stays the target
     * for this object's whole lifetime.
     */
    override val atUserBindings: CommentAtUserBindings =
        CommentAtUserBindings(
            onUserSelected = atUserPort::onAtUserSelected,
            onDismissed = atUserPort::onAtUserDismissed,
        )

    /**
     * Four of the six routes add the constructor's navigator; the media and actor list routes pass
     * only their own arguments.
     */
    override val routes: CommentNavRoutes =
        CommentNavRoutes(
            replyDetailRoute =
                { vm, onBack, goToFile, userClick, open ->
                    hostPort.ReplyDetailRoute(vm, navigator, onBack, goToFile, userClick, open)
                },
            articleReplyRoute =
                { vm, onBack, toArticle, userClick, open ->
                    hostPort.ArticleReplyRoute(vm, navigator, onBack, toArticle, userClick, open)
                },
            mediaCommentRoute =
                { vm, onBack, onReview, userClick ->
                    hostPort.MediaCommentRoute(vm, onBack, onReview, userClick)
                },
            mediaCommentDetailRoute =
                { vm, key, onBack, userClick, open ->
                    hostPort.MediaCommentDetailRoute(vm, navigator, key.imdbId, onBack, userClick, open)
                },
            actorCommentRoute =
                { vm, onBack, onReview, userClick ->
                    hostPort.ActorCommentRoute(vm, onBack, onReview, userClick)
                },
            actorCommentDetailRoute =
                { vm, key, onBack, userClick, open ->
                    hostPort.ActorCommentDetailRoute(vm, navigator, key.imdbId, onBack, userClick, open)
                },
        )
}
