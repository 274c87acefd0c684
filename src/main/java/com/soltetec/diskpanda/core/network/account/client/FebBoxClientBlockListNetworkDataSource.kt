/*
 * Pages through, adds to and removes from the list of users blocked from file comments, all via
 * FebBoxNetworkClient. Blocking and unblocking share the file_comment_block module and differ only
 * in the type value, add or delete.
 */
package com.soltetec.diskpanda.core.network.account.client

import com.soltetec.diskpanda.core.model.BlockedUser
import com.soltetec.diskpanda.core.model.BlockedUserResponse
import com.soltetec.diskpanda.core.network.account.datasource.BlockListNetworkDataSource
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import javax.inject.Inject

class FebBoxClientBlockListNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient
) : BlockListNetworkDataSource {

    override suspend fun fetchBlockListPage(
        page: Int,
        pageLimit: Int
    ): List<BlockedUser> {
        // page and pageLimit are forwarded as given, with no range check here.
        val body = mapOf(
            "page" to page,
            "pagelimit" to pageLimit
        )

        val response = networkClient.request(
            module = "file_comment_block_user_list",
            responseType = BlockedUserResponse::class.java,
            params = body
        )
        // A response with no user_list comes back as an empty page rather than null.
        return response.user_list.orEmpty()
    }

    override suspend fun blockUser(uid: String) {
        // The body has the same shape as in unblockUser, and only the type value selects the
        // action.
        val body = mapOf(
            "block_uid" to uid,
            "type" to "add"
        )

        networkClient.requestMutation(
            module = "file_comment_block",
            params = body
        )
    }

    override suspend fun unblockUser(uid: String) {
        val body = mapOf(
            "block_uid" to uid,
            "type" to "delete"
        )

        networkClient.requestMutation(
            module = "file_comment_block",
            params = body
        )
    }
}
