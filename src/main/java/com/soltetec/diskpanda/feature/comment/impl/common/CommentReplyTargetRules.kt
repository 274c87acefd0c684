/*
 * Pure helpers that build reply targets and mention text from review data and choose the
 * action-bar style.
 */
package com.soltetec.diskpanda.feature.comment.impl.common

import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewItem

/**
 * 回复目标相关的纯规则函数（不依赖 Composable）。
 */
object CommentReplyTargetRules {

    /** 「Reply @xxx」文案；用户名去空白后为空则返回 null。 */
    fun mentionLabel(username: String?): String? {
        // Trimming first means that both null and "  " yield null, while " Ann " becomes "Reply
        // @Ann".
        val name = username?.trim().orEmpty()
        return if (name.isEmpty()) null else "Reply @$name"
    }

    /**
     * A missing `commentId` becomes an empty string, and a blank username becomes null.
     */
    fun fromReview(review: CommentReviewItem): CommentReplyTarget =
        CommentReplyTarget(
            commentId = review.commentId.orEmpty(),
            username = review.username?.trim()?.takeIf { it.isNotEmpty() },
        )

    /** 同时有翻译与反馈动作时使用图标动作栏。 */
    fun usesIconActionBar(hasTranslate: Boolean, hasFeedback: Boolean): Boolean =
        hasTranslate && hasFeedback
}
