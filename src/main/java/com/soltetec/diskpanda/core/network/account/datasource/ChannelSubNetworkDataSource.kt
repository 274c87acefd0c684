/*
 * Declares suspending calls that fetch one page of ChannelUser entries, taking an extra expireOnly
 * integer, and a ChannelSubInfo summary.
 */
package com.soltetec.diskpanda.core.network.account.datasource

import com.soltetec.diskpanda.core.model.ChannelSubInfo
import com.soltetec.diskpanda.core.model.ChannelUser

interface ChannelSubNetworkDataSource {
    suspend fun fetchChannelSubPage(page: Int, pageLimit: Int, expireOnly: Int): List<ChannelUser>
    suspend fun fetchChannelSubInfo(): ChannelSubInfo
}
