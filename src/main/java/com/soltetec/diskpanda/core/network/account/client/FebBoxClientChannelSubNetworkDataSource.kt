/*
 * Fetches channel subscription data through FebBoxNetworkClient. One call returns the
 * ChannelSubInfo summary as parsed, and a paged call returns the subscribed users. Unlike the
 * other account sources shown, these module names carry a channel/ path prefix.
 */
package com.soltetec.diskpanda.core.network.account.client

import com.soltetec.diskpanda.core.model.ChannelSubInfo
import com.soltetec.diskpanda.core.model.ChannelSubUserListResponse
import com.soltetec.diskpanda.core.model.ChannelUser
import com.soltetec.diskpanda.core.network.account.datasource.ChannelSubNetworkDataSource
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import javax.inject.Inject

class FebBoxClientChannelSubNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient
) : ChannelSubNetworkDataSource {

    /**
     * The response is returned directly, with no unwrapping or null handling, unlike the list call
     * below.
     */
    override suspend fun fetchChannelSubInfo(): ChannelSubInfo =

        networkClient.request(
            module = "channel/sub_info",
            responseType = ChannelSubInfo::class.java,
            params = emptyMap()
        )

    override suspend fun fetchChannelSubPage(
        page: Int,
        pageLimit: Int,
        expireOnly: Int
    ): List<ChannelUser> {
        // expireOnly is an Int flag sent as expire_only alongside the paging values, and it is
        // forwarded without any check.
        val body = mapOf(
            "page" to page,
            "pagelimit" to pageLimit,
            "expire_only" to expireOnly
        )

        val response = networkClient.request(
            module = "channel/user_subscribe_list",
            responseType = ChannelSubUserListResponse::class.java,
            params = body
        )
        return response.user_list.orEmpty()
    }
}
