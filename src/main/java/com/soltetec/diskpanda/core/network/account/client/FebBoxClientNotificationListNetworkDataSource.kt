/*
 * Fetches one page of notification entries of a given type from the "user_activity_list" module
 * and returns the decoded list. The injected network client makes the request and decodes the
 * response.
 */
package com.soltetec.diskpanda.core.network.account.client

import com.soltetec.diskpanda.core.model.ShareFileNotice
import com.soltetec.diskpanda.core.model.ShareFileNoticeResponse
import com.soltetec.diskpanda.core.network.account.datasource.NotificationListNetworkDataSource
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import javax.inject.Inject

class FebBoxClientNotificationListNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient,
) : NotificationListNetworkDataSource {
    override suspend fun fetchNotificationPage(
        type: String,
        page: Int,
        pageLimit: Int,
    ): List<ShareFileNotice> {
        val response =
            networkClient.request(
                module = "user_activity_list",
                responseType = ShareFileNoticeResponse::class.java,
                params =
                    mapOf(
                        "type" to type,
                        "page" to page,
                        "pagelimit" to pageLimit,
                    ),
            )
        // A response without a list gives an empty list, so an empty page reaches the caller as an
        // empty list rather than null.
        return response.list.orEmpty()
    }
}
