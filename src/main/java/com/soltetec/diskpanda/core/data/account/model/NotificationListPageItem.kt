/*
 * Keeps one list item only as raw JSON text, with no parsed fields.
 */
package com.soltetec.diskpanda.core.data.account.model

data class NotificationListPageItem(
    val rawJson: String
)
