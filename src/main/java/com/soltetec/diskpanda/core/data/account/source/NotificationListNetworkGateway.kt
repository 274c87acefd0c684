/*
 * Declares one fetch that returns a page of notification items for a type, page number and page
 * size.
 */
package com.soltetec.diskpanda.core.data.account.source

import com.soltetec.diskpanda.core.data.account.model.NotificationListPageItem

interface NotificationListNetworkGateway {
    suspend fun fetchNotificationPage(
        type: String,
        page: Int,
        pageSize: Int
    ): List<NotificationListPageItem>
}
