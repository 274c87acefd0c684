/*
 * Contract for inviting one user by email to a file and for listing recent or keyword-matched
 * users to share with.
 */
package com.soltetec.diskpanda.core.data.share.repository

import com.soltetec.diskpanda.core.data.share.model.ShareUserEntry

interface ShareToUserRepository {
    suspend fun inviteUser(readOnly: Int, fid: String, ownerUid: String, email: String)
    suspend fun loadRecentUsers(): List<ShareUserEntry>
    suspend fun searchUsers(keyword: String): List<ShareUserEntry>
}
