/*
 * Adapts the block-list network data source to the data-layer gateway, running each request on the
 * IO dispatcher. Pages of blocked users are mapped item by item into BlockListEntry values, and
 * unblocking forwards the uid and returns nothing.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.network

import com.soltetec.diskpanda.core.data.account.model.BlockListEntry
import com.soltetec.diskpanda.core.data.account.source.BlockListNetworkGateway
import com.soltetec.diskpanda.core.model.BlockedUser
import com.soltetec.diskpanda.core.network.account.datasource.BlockListNetworkDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class BlockListNetworkGatewayImpl @Inject constructor(
    private val blockListNetworkDataSource: BlockListNetworkDataSource,
) : BlockListNetworkGateway {

    override suspend fun fetchBlockListPage(page: Int, pageSize: Int): List<BlockListEntry> =
        withContext(Dispatchers.IO) {
            blockListNetworkDataSource.fetchBlockListPage(page, pageSize)
                .map { it.toEntry() }
        }

    override suspend fun unblockUser(uid: String) {
        withContext(Dispatchers.IO) {
            blockListNetworkDataSource.unblockUser(uid)
        }
    }

    /**
     * Arguments are positional, so their order must follow BlockListEntry's constructor
     * parameters.
     */
    private fun BlockedUser.toEntry(): BlockListEntry = BlockListEntry(
        uid,
        username,
        avatar,
    )
}
