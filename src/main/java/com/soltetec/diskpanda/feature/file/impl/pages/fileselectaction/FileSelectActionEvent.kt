package com.soltetec.diskpanda.feature.file.impl.pages.fileselectaction

/**
 * 一次性 UI 事件（Channel 实现）。
 */
sealed interface FileSelectActionEvent {
    /** 关闭弹窗 */
    data object Dismiss : FileSelectActionEvent
}
