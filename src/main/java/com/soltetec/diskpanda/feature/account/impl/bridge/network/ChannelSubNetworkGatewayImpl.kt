/*
 * Fetches channel subscription data on the IO dispatcher and maps network models into data-layer
 * entries. One call returns a page of subscribed users. The other fetches summary info and splits
 * it into month and year periods, each holding a channel count and its own mapped user list. Both
 * paths share the ChannelUser mapper, so a change there affects page rows and period lists alike.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.network

import com.soltetec.diskpanda.core.data.account.model.ChannelSubPeriodEntry
import com.soltetec.diskpanda.core.data.account.model.ChannelSubTopDataEntry
import com.soltetec.diskpanda.core.data.account.model.ChannelSubUserEntry
import com.soltetec.diskpanda.core.data.account.source.ChannelSubNetworkGateway
import com.soltetec.diskpanda.core.model.ChannelSubCount
import com.soltetec.diskpanda.core.model.ChannelUser
import com.soltetec.diskpanda.core.network.account.datasource.ChannelSubNetworkDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class ChannelSubNetworkGatewayImpl @Inject constructor(
    private val networkDataSource: ChannelSubNetworkDataSource,
) : ChannelSubNetworkGateway {

    /**
     * expireOnly is passed through unchanged as an Int, and the data source decides how it
     * filters.
     */
    override suspend fun fetchChannelSubPage(page: Int, pageSize: Int, expireOnly: Int): List<ChannelSubUserEntry> =
        withContext(Dispatchers.IO) {
            networkDataSource.fetchChannelSubPage(page, pageSize, expireOnly)
                .map { it.toEntry() }
        }

    override suspend fun fetchChannelSubTopData(): ChannelSubTopDataEntry =
        withContext(Dispatchers.IO) {
            // A single request feeds both the month and the year entry.
            val info = networkDataSource.fetchChannelSubInfo()
            ChannelSubTopDataEntry(
                month = info.month.toEntry(),
                year = info.year.toEntry(),
            )
        }

    /**
     * A null uid, channel_id or subscribe_type becomes an empty string. Other fields are copied as
     * they are.
     */
    private fun ChannelUser.toEntry(): ChannelSubUserEntry =
        ChannelSubUserEntry(
            uid = uid.orEmpty(),
            channelId = channel_id.orEmpty(),
            avatar = avatar,
            username = username,
            channelName = channel_name,
            channelDesc = channel_desc,
            levelName = level_name,
            amount = amount,
            subscribeType = subscribe_type.orEmpty(),
            auto = auto,
            expireTime = expire_time,
            nextRenewalTime = next_renewal_time,
        )

    /**
     * Each period's users go through the same row mapper, and list order is kept.
     */
    private fun ChannelSubCount.toEntry(): ChannelSubPeriodEntry =
        ChannelSubPeriodEntry(
            channelCount = channelCount,
            userList = userList.map { it.toEntry() },
        )
}
