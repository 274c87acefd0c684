/*
 * Declares suspending calls that read blocked users one page at a time and block or unblock a user
 * by uid.
 */
package com.soltetec.diskpanda.core.network.account.datasource

import com.soltetec.diskpanda.core.model.BlockedUser

interface BlockListNetworkDataSource {
    suspend fun fetchBlockListPage(page: Int, pageLimit: Int): List<BlockedUser>
    suspend fun unblockUser(uid: String)
    suspend fun blockUser(uid: String)
}
