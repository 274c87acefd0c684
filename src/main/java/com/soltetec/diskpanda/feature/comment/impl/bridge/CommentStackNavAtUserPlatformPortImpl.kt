/*
 * Routes an at-user picker result to the handler pending under its request id, then removes that
 * entry.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge

import com.soltetec.diskpanda.feature.comment.api.bridge.AtUserMemberItem
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentStackNavAtUserPlatformPort
import com.soltetec.diskpanda.feature.comment.impl.navigation.AtUserPendingHandlers
import javax.inject.Inject

class CommentStackNavAtUserPlatformPortImpl @Inject constructor() : CommentStackNavAtUserPlatformPort {

    override fun onAtUserSelected(requestId: String, user: AtUserMemberItem) {
        // The handler is peeked rather than consumed, so it stays registered while onUsersSelected
        // runs, and an unknown id does nothing.
        AtUserPendingHandlers.peek(requestId)?.let { handler ->
            handler.onUsersSelected(
                arrayListOf(user),
            )
            AtUserPendingHandlers.consume(requestId)
        }
    }

    override fun onAtUserDismissed(requestId: String) {
        // Dismissal removes the entry first, then calls onDismiss if one is set.
        AtUserPendingHandlers.consume(requestId)?.onDismiss?.invoke()
    }
}
