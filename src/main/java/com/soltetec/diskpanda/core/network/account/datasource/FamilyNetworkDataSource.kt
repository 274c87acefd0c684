/*
 * Declares suspending calls for family membership: fetch members, send an invite by email, answer
 * an invite with an integer accept value, and remove or quit by uid and email.
 */
package com.soltetec.diskpanda.core.network.account.datasource

import com.soltetec.diskpanda.core.model.FamilyMemberResponse

interface FamilyNetworkDataSource {
    suspend fun fetchFamilyMembers(): FamilyMemberResponse
    suspend fun sendInvite(email: String)
    suspend fun acceptInvite(masterUid: String, accept: Int)
    suspend fun removeMember(deleteUid: String, deleteEmail: String)
    suspend fun quitFamily(deleteUid: String, deleteEmail: String)
}
