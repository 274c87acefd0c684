package com.soltetec.diskpanda.feature.channel.api.bridge

import android.app.Activity

/**
 * 搜索结果文章弹窗端口（XPopup 适配）
 */
interface ChannelSearchArticleXPopupPort {

    /** 显示文章操作菜单（编辑 / 删除 / 置顶或取消置顶 / 举报） */
    fun showActionMenu(
        activity: Activity,
        articleUid: String,
        onEdit: () -> Unit,
        onDelete: () -> Unit,
        onReport: () -> Unit,
        isPinned: Boolean = false,
        onPin: () -> Unit = {},
        onCancelPin: () -> Unit = {},
    )

    /** 删除前确认弹窗 */
    fun showDeleteConfirm(
        activity: Activity,
        message: String,
        onConfirm: () -> Unit,
    )

    /** 举报弹窗：带输入框的确认 */
    fun showReportInput(
        activity: Activity,
        title: String,
        onConfirm: (String) -> Unit,
    )

    /** 举报原因选择器 */
    fun showReportReasonPicker(
        activity: Activity,
        reasons: List<String>,
        onReasonSelected: (String) -> Unit,
    )
}
