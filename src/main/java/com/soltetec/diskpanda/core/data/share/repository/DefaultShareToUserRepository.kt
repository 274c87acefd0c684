/*
 * Backs user sharing with the share network data source. An invite wraps its single email in a
 * list for the batch share call. Recent-user and search results are both mapped from network DTOs
 * to ShareUserEntry values, and no state is held between calls.
 */
package com.soltetec.diskpanda.core.data.share.repository

import com.soltetec.diskpanda.core.data.share.model.ShareUserEntry
import com.soltetec.diskpanda.core.network.share.datasource.ShareNetworkDataSource
import com.soltetec.diskpanda.core.network.share.model.ShareUserNetworkDto
import javax.inject.Inject

internal class DefaultShareToUserRepository @Inject constructor(
    private val shareNetworkDataSource: ShareNetworkDataSource,
) : ShareToUserRepository {
    override suspend fun inviteUser(
        readOnly: Int,
        fid: String,
        ownerUid: String,
        email: String,
    ) {
        shareNetworkDataSource.shareFileToUser(readOnly, fid, ownerUid, listOf(email))
    }

    override suspend fun loadRecentUsers(): List<ShareUserEntry> =
        shareNetworkDataSource.fetchLastShareUsers().map { it.toEntry() }

    override suspend fun searchUsers(keyword: String): List<ShareUserEntry> =
        shareNetworkDataSource.searchShareUsers(keyword).map { it.toEntry() }

    /**
     * Each nullable DTO field becomes an empty string when null, so entries never carry null text.
     */
    private fun ShareUserNetworkDto.toEntry(): ShareUserEntry =
        ShareUserEntry(
            uidOrg = uid_org.orEmpty(),
            avatar = avatar.orEmpty(),
            email = email.orEmpty(),
            username = username.orEmpty(),
            uid = uid.orEmpty(),
        )
}
