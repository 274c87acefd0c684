/*
 * Rows in one flat list are either a date header or a wrapped activity item.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

/**
 * 列表行：日期 header 与活动项同层。
 */
sealed interface ShareFileUpdateListRow {
    data class DateHeader(val label: String) : ShareFileUpdateListRow
    data class Activity(val item: ShareFileUpdateListItem) : ShareFileUpdateListRow
}
