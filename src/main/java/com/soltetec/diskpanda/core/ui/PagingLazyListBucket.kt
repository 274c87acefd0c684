/*
 * Three lazy-list slots; error and empty presentations share one slot.
 */
package com.soltetec.diskpanda.core.ui

/**
 * 分页列表的槽位；刷新中（CONTENT_REFRESHING）同样归入 [CONTENT]。
 */
enum class PagingLazyListBucket {
    PLACEHOLDER,
    EMPTY_OR_ERROR,
    CONTENT,
}
