package com.soltetec.diskpanda.feature.channel.api.bridge

import android.app.Activity

/**
 * Actions on a single article review: deleting it, blocking or unblocking its author, and the
 * more-menu that offers them.
 */
interface ArticleReviewActionsPort {
    suspend fun deleteReview(commentId: String, articleId: String)
    suspend fun blockUser(uid: String)
    suspend fun unblockUser(uid: String)

    fun showReviewActionMenu(
        activity: Activity,
        isSelf: Boolean,
        isBlocked: Boolean,
        username: String,
        onDelete: () -> Unit,
        onReport: () -> Unit,
    )
}
