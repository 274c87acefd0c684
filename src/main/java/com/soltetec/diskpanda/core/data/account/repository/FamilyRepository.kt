/*
 * Declares suspend operations on a family group: counting active members, listing members,
 * inviting by email, answering an invite, removing a member and leaving.
 */
package com.soltetec.diskpanda.core.data.account.repository

import com.soltetec.diskpanda.core.model.FamilyMemberListResult

interface FamilyRepository {
    suspend fun getActiveMemberCount(): Int?
    suspend fun getFamilyMemberList(): FamilyMemberListResult
    suspend fun sendInvite(email: String)
    suspend fun acceptInvite(masterUid: String, accept: Int)
    suspend fun removeMember(deleteUid: String, deleteEmail: String)
    suspend fun quitFamily(deleteUid: String, deleteEmail: String)
}
