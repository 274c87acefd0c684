package com.soltetec.diskpanda.feature.account.api.bridge

/**
 * 分享文件更新列表项（feature:account 专用数据类）。
 */
data class ShareFileUpdateListItem(
    val listKey: String,
    val operator: Int,
    val day: String?,
    val type: String?,
    val shareFid: String?,
    val fid: String?,
    val username: String,
    val operatorAvatar: String?,
    val timeLabel: String,
    val eventType: String,
    val descriptionPlain: String,
    val commentText: String?,
    val atUsername: String?,
    val showCountBadge: Boolean,
    val countText: String,
    val countBadgeRead: Boolean,
    val showFileCard: Boolean,
    val fileName: String,
    val fileIsDir: Boolean,
    val fileThumb: String,
    val operatorTodayTotal: Int,
    /** 原始模型，不依赖业务层类型。 */
    val originalModel: Any,
)
