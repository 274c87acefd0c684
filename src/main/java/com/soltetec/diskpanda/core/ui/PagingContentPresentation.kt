package com.soltetec.diskpanda.core.ui

/**
 * 分页列表展示：骨架 / 全屏错误 / 空 / 列表内容。
 */
enum class PagingContentPresentation {
    /**
     * Every list state maps to one of these; both content states share the list slot.
     */
    CONTENT,
    CONTENT_REFRESHING,
    PLACEHOLDER,
    ERROR,
    EMPTY,
}
