package com.soltetec.diskpanda.feature.comment.impl.common

/**
 * 评论输入组件的自动聚焦策略（无 Android 依赖）。
 */
object CommentComposerAutoFocusRules {

    /** 请求了键盘且输入为空时才拉起键盘。 */
    fun shouldShowKeyboard(requested: Boolean, isEmpty: Boolean): Boolean =
        requested && isEmpty
}
