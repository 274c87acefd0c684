/*
 * Pairs the two at-user result callbacks, each receiving a request id string.
 */
package com.soltetec.diskpanda.feature.comment.impl.navigation

import com.soltetec.diskpanda.feature.comment.api.bridge.AtUserMemberItem

data class CommentAtUserBindings(
    val onUserSelected: (requestId: String, user: AtUserMemberItem) -> Unit,
    val onDismissed: (requestId: String) -> Unit
)
