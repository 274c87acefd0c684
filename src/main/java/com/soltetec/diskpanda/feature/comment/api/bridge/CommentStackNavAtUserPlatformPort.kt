/*
 * Reports, per requestId, either the chosen AtUserMemberItem or a dismissal.
 */
package com.soltetec.diskpanda.feature.comment.api.bridge

interface CommentStackNavAtUserPlatformPort {
    fun onAtUserSelected(requestId: String, user: AtUserMemberItem)
    fun onAtUserDismissed(requestId: String)
}
