/*
 * Creates a channel share link by resolving the real file id and owner uid, then requesting a link
 * with a fixed expiry from the network data source.
 */
package com.soltetec.diskpanda.core.data.channel.repository

import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.core.network.channel.datasource.ChannelNetworkDataSource
import javax.inject.Inject

class DefaultChannelShareLinkRepository @Inject constructor(
    private val channelNetworkDataSource: ChannelNetworkDataSource
) : ChannelShareLinkRepository {

    /**
     * fidOrg and fromUid are used only to resolve the real ids. Expiry is fixed at
     * DEFAULT_EXPIRE_DAYS, so callers cannot set it.
     */
    override suspend fun createShareLink(
        fid: String,
        fidOrg: String,
        uid: String,
        fromUid: String?,
        readOnly: Int
    ): String = channelNetworkDataSource.createShareLink(
        fid = fid.getRealFid(fidOrg),
        ownerUid = uid.getRealUid(fromUid),
        readOnly = readOnly,
        expireDays = DEFAULT_EXPIRE_DAYS
    )

    companion object {
        private const val DEFAULT_EXPIRE_DAYS = 7
    }
}
