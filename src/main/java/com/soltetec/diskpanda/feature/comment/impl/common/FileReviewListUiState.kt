package com.soltetec.diskpanda.feature.comment.impl.common

import com.soltetec.diskpanda.feature.comment.api.model.SORT_UPDATE_TIME_DESC

/**
 * 文件评论列表展示状态。
 *
 * @property reviewCount 列表评论数。
 * @property sort 当前排序。
 * @property readOnly 是否仅查看。
 * @property allowComment 是否允许评论。
 * @property replyTargetCommentId 当前回复评论 ID。
 * @property replyTargetUsername 当前回复用户名。
 * @property sending 当前是否正在发送评论。
 * @property autoFocus 输入框是否自动获取焦点。
 */
data class FileReviewListUiState(
    val reviewCount: Int = 0,
    val sort: String = SORT_UPDATE_TIME_DESC,
    val readOnly: Int = 1,
    val allowComment: Int = 1,
    val replyTargetCommentId: String? = null,
    val replyTargetUsername: String? = null,
    val sending: Boolean = false,
    val autoFocus: Boolean = false
) {
    /**
     * 评论数量文案。
     */
    val commentCountLabel: String
        get() = if (reviewCount != 0 && reviewCount != 1) "$reviewCount comments" else "$reviewCount comment"

    /**
     * 当前是否按时间排序。
     */
    val isSortByTime: Boolean
        get() = sort == SORT_UPDATE_TIME_DESC
}
