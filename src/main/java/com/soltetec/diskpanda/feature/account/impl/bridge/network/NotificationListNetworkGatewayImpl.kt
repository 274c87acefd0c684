/*
 * Fetches one page of notifications of a given type on the IO dispatcher. Each returned notice is
 * wrapped as a NotificationListPageItem that holds its Gson JSON serialization, so the data layer
 * receives raw JSON instead of the network model.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.network

import com.google.gson.Gson
import com.soltetec.diskpanda.core.data.account.model.NotificationListPageItem
import com.soltetec.diskpanda.core.data.account.source.NotificationListNetworkGateway
import com.soltetec.diskpanda.core.network.account.datasource.NotificationListNetworkDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class NotificationListNetworkGatewayImpl @Inject constructor(
    private val networkDataSource: NotificationListNetworkDataSource,
    private val gson: Gson
) : NotificationListNetworkGateway {
    override suspend fun fetchNotificationPage(
        type: String,
        page: Int,
        pageSize: Int
    ): List<NotificationListPageItem> =
        withContext(Dispatchers.IO) {
            // The mapping keeps order and count: three notices yield three items, and an empty
            // page yields an empty list. Serialization also runs on the IO dispatcher.
            networkDataSource.fetchNotificationPage(type, page, pageSize)
                .map { notice ->
                    NotificationListPageItem(rawJson = gson.toJson(notice))
                }
        }
}
