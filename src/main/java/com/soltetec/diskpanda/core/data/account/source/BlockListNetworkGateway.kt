/*
 * Declares a page-numbered fetch of blocked users and a call that unblocks one user by uid.
 */
package com.soltetec.diskpanda.core.data.account.source

import com.soltetec.diskpanda.core.data.account.model.BlockListEntry

interface BlockListNetworkGateway {
    suspend fun fetchBlockListPage(page: Int, pageSize: Int): List<BlockListEntry>
    suspend fun unblockUser(uid: String)
}
