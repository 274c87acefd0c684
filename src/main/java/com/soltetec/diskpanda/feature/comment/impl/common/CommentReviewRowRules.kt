/*
 * Pure rules for a comment row: which support status to send next, and whether the row shows
 * images, a count or the detail "more" action.
 */
package com.soltetec.diskpanda.feature.comment.impl.common

/**
 * 通用评论列表行纯函数规则。
 */
object CommentReviewRowRules {
    /**
     * Status 1 gives 0, and any other value, including null, gives 1.
     */
    fun nextSupport(supportStatus: Int?): Int {
        return if (supportStatus == 1) 0 else 1
    }

    fun showImages(isDelete: Int?, blocked: Int, images: List<*>): Boolean {
        return isDelete != 1 && blocked != 1 && images.isNotEmpty()
    }

    fun showCount(value: Int): Boolean {
        return value > 0
    }

    fun showMoreOnDetail(itemType: Int, isOwn: Boolean, isDeleted: Boolean): Boolean {
        return when (itemType) {
            0, 2 -> true
            1, 3 -> isOwn && !isDeleted
            else -> false
        }
    }
}
