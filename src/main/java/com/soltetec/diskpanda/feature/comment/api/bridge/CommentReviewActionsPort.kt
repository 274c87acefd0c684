/*
 * Pairs suspending review actions (deleting a media comment, blocking or unblocking a uid) with a
 * menu shown on an Activity that reports choices through onDelete and onBlock.
 */
package com.soltetec.diskpanda.feature.comment.api.bridge

import android.app.Activity

interface CommentReviewActionsPort {
    suspend fun deleteMediaComment(
        commentId: String,
        imdbId: String,
    )
    suspend fun blockUser(uid: String)
    suspend fun unblockUser(uid: String)
    fun showReviewActionMenu(
        activity: Activity,
        isOwnReview: Boolean,
        isBlocked: Boolean,
        blockTargetUsername: String,
        onDelete: () -> Unit,
        onBlock: () -> Unit,
    )
}
