/*
 * Maps raw JSON text to one notification item, or to null when no item results.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

interface NotificationListUiMapperPort {
    fun mapFromJson(rawJson: String): AccountNotificationItem?
}
