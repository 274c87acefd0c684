/*
 * Declares the network side of the family operations, one call for each FamilyRepository method
 * with matching parameters, including the nullable active member count.
 */
package com.soltetec.diskpanda.core.data.account.source

import com.soltetec.diskpanda.core.model.FamilyMemberListResult

interface FamilyNetworkGateway {
    suspend fun getActiveMemberCount(): Int?
    suspend fun fetchFamilyMemberList(): FamilyMemberListResult
    suspend fun sendInvite(email: String)
    suspend fun acceptInvite(masterUid: String, accept: Int)
    suspend fun removeMember(deleteUid: String, deleteEmail: String)
    suspend fun quitFamily(deleteUid: String, deleteEmail: String)
}
