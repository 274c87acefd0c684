/*
 * Pure helpers that pick the review menu's one label, the toast text after an action, and whether
 * a numeric blocked flag means unblock.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

internal object ArticleReviewActionMenuRules {
    fun successToast(isBlocked: Boolean): String {
        return if (isBlocked) "Unblocked" else "Blocked"
    }

    fun moreMenuLabel(
        isOwnReview: Boolean,
        isBlocked: Boolean,
        deleteLabel: String,
        blockLabel: String,
        unblockLabel: String,
    ): String {
        return if (isOwnReview) deleteLabel else if (isBlocked) unblockLabel else blockLabel
    }

    /**
     * Only exactly 1 means unblock; 0, 2 or any other value gives false.
     */
    fun shouldUnblock(blocked: Int): Boolean {
        return blocked == 1
    }
}
