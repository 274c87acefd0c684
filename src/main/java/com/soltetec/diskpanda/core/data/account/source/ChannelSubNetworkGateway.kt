/*
 * Declares a page-numbered fetch of channel subscribers, narrowed by an Int expireOnly argument,
 * and a separate fetch of ChannelSubTopDataEntry.
 */
package com.soltetec.diskpanda.core.data.account.source

import com.soltetec.diskpanda.core.data.account.model.ChannelSubTopDataEntry
import com.soltetec.diskpanda.core.data.account.model.ChannelSubUserEntry

interface ChannelSubNetworkGateway {
    suspend fun fetchChannelSubPage(
        page: Int,
        pageSize: Int,
        expireOnly: Int
    ): List<ChannelSubUserEntry>

    suspend fun fetchChannelSubTopData(): ChannelSubTopDataEntry
}
