/*
 * Holds the default review page size and the filter that removes repeated comments across pages,
 * keeping their order.
 */
@file:JvmName("FileReviewListPagingSourceKt")

package com.soltetec.diskpanda.feature.comment.impl.paging

import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewItem

/** 文件评论列表的默认分页大小 */
const val FILE_REVIEW_PAGE_SIZE = 10

/**
 * 剔除 commentId 已出现过的评论；commentId 为空或空白的条目保留。
 */
fun List<CommentReviewItem>.excludingSeenCommentIds(
    seenIds: MutableSet<String>,
): List<CommentReviewItem> {
    val uniquePage = mutableListOf<CommentReviewItem>()

    for (item in this) {
        val commentId = item.commentId

        // add returns false for an ID already in the set, so only the first occurrence is kept,
        // even within one page. For example, IDs a, b, a keep a and b.
        if (commentId.isNullOrBlank() || seenIds.add(commentId)) {
            uniquePage.add(item)
        }
    }
    return uniquePage
}
