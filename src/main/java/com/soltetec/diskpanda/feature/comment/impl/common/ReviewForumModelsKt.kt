/*
 * Builds display strings for a review: author falls back to username, then to empty; content falls
 * back to tag-stripped message text.
 */
@file:JvmName("ReviewForumModelsKt")
package com.soltetec.diskpanda.feature.comment.impl.common

import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewModel

/** 与 `api.model.CommentReviewModel` 配套的展示字段。 */
fun CommentReviewModel.displayAuthor(): String = author ?: username ?: ""

fun CommentReviewModel.displayContent(): String {
    val content = content
    val message = message
    return when {
        // Blank content defers to message, so "<b>Hi</b>" becomes " Hi " and then trims to "Hi".
        !content.isNullOrBlank() -> content
        // 去掉 HTML 标签后作为正文
        !message.isNullOrBlank() -> message.replace(Regex("<[^>]+>"), " ").trim()
        else -> ""
    }
}
