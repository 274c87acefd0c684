/*
 * Adapts the family network data source to FamilyNetworkGateway and runs every call on
 * Dispatchers.IO. The member-list fetch turns each raw FamilyMember into the app's list model and
 * gathers the pending invite emails. The active-count query reuses the same fetch but absorbs
 * failures. The invite, accept, remove and quit calls pass their arguments straight through, and
 * no state is kept between calls.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.network

import com.soltetec.diskpanda.core.data.account.source.FamilyNetworkGateway
import com.soltetec.diskpanda.core.model.FamilyMember
import com.soltetec.diskpanda.core.model.FamilyMemberListMember
import com.soltetec.diskpanda.core.model.FamilyMemberListResult
import com.soltetec.diskpanda.core.network.account.datasource.FamilyNetworkDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class FamilyNetworkGatewayImpl @Inject constructor(
    private val networkDataSource: FamilyNetworkDataSource
) : FamilyNetworkGateway {
    /**
     * A null is_master becomes 0. Every other field is copied unchanged, with snake_case names
     * mapped to camelCase.
     */
    private fun FamilyMember.toListMember(): FamilyMemberListMember =
        FamilyMemberListMember(
            isMaster = is_master ?: 0,
            uid = uid,
            avatar = avatar,
            username = username,
            quota = quota,
            updateTime = update_time,
            quotaUsed = quota_used,
            email = email,
            status = status
        )

    override suspend fun fetchFamilyMemberList(): FamilyMemberListResult = withContext(Dispatchers.IO) {
        val response = networkDataSource.fetchFamilyMembers()
        // A null user_list or email_list yields an empty list. Invite entries without an email are
        // dropped, so pendingEmails can be shorter than email_list.
        FamilyMemberListResult(
            members = response.user_list.orEmpty().map { it.toListMember() },
            pendingEmails = response.email_list.orEmpty().mapNotNull { it.email }
        )
    }

    // Falls back to 1 when the list is missing or the request fails.
    override suspend fun getActiveMemberCount(): Int = withContext(Dispatchers.IO) {
        runCatching {
            val list = networkDataSource.fetchFamilyMembers().user_list
            // Only status 1 counts, so statuses [1, 0, 1] give 2. An empty but present list gives
            // 0, not the fallback of 1.
            list?.count { it.status == 1 } ?: 1
        }.getOrDefault(1)
    }

    /**
     * Unlike the count query, these pass-through calls catch nothing, so a data source failure
     * reaches the caller.
     */
    override suspend fun sendInvite(email: String): Unit = withContext(Dispatchers.IO) {
        networkDataSource.sendInvite(email)
    }

    override suspend fun acceptInvite(masterUid: String, accept: Int): Unit = withContext(Dispatchers.IO) {
        networkDataSource.acceptInvite(masterUid, accept)
    }

    override suspend fun removeMember(deleteUid: String, deleteEmail: String): Unit = withContext(Dispatchers.IO) {
        networkDataSource.removeMember(deleteUid, deleteEmail)
    }

    override suspend fun quitFamily(deleteUid: String, deleteEmail: String): Unit = withContext(Dispatchers.IO) {
        networkDataSource.quitFamily(deleteUid, deleteEmail)
    }
}
