/*
 * Serves channel profile screens by forwarding each operation to the injected network data source,
 * which is its only state. Two loaders map network responses into data-layer entries. The other
 * calls return nothing. No call is caught or retried, so any exception from the data source
 * reaches the caller.
 */
package com.soltetec.diskpanda.core.data.channel.repository

import com.soltetec.diskpanda.core.data.channel.mapper.toProfileHeaderEntry
import com.soltetec.diskpanda.core.data.channel.mapper.toProfileSubPlansEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelProfileHeaderEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelProfileSubPlansEntry
import com.soltetec.diskpanda.core.network.channel.datasource.ChannelNetworkDataSource
import com.soltetec.diskpanda.core.network.channel.model.ChannelSubListResponseDto
import com.soltetec.diskpanda.core.network.channel.model.UserArticleListResponseDto
import javax.inject.Inject

class DefaultChannelProfileRepository @Inject constructor(
    private val channelNetworkDataSource: ChannelNetworkDataSource,
) : ChannelProfileRepository {

    /**
     * The header is built from one fixed request, page 1 with a limit of 10, so it never sees
     * later pages.
     */
    override suspend fun loadProfileHeader(channelUid: String): ChannelProfileHeaderEntry {
        return channelNetworkDataSource
            .fetchUserArticleSummary(
                channelUid = channelUid,
                page = PROFILE_HEADER_PAGE,
                pageLimit = PROFILE_HEADER_PAGE_LIMIT,
            )
            .toProfileHeaderEntry()
    }

    /**
     * Whatever the mapper returns is passed through, null included, with no fallback here.
     */
    override suspend fun loadSubPlans(channelUid: String): ChannelProfileSubPlansEntry? {
        return channelNetworkDataSource.fetchSubscribeList(channelUid).toProfileSubPlansEntry()
    }

    /**
     * The support value goes through unchanged, with no range check.
     */
    override suspend fun setArticleLike(articleId: String, support: Int) {
        channelNetworkDataSource.setArticleLike(articleId = articleId, support = support)
    }

    override suspend fun followChannel(channelUid: String) {
        channelNetworkDataSource.followChannel(channelUid)
    }

    override suspend fun cancelFollowChannel(channelUid: String) {
        channelNetworkDataSource.cancelFollowChannel(channelUid)
    }

    override suspend fun cancelSubscribe(channelUid: String) {
        channelNetworkDataSource.cancelSubscribe(channelUid)
    }

    override suspend fun updateChannelNotice(channelUid: String, enabled: Boolean) {
        // The flag is sent as an integer: true becomes 1 and false becomes 0.
        channelNetworkDataSource.updateChannelNotice(channelUid, if (enabled) 1 else 0)
    }

    override suspend fun rejoinChannel(channelUid: String) {
        channelNetworkDataSource.rejoinChannel(channelUid)
    }

    private companion object {
        private const val PROFILE_HEADER_PAGE = 1
        private const val PROFILE_HEADER_PAGE_LIMIT = 10
    }
}
