/*
 * Maps family-group actions onto named calls of the shared network client. One read returns the
 * decoded member response unchanged, and four writes send their arguments as named parameters and
 * return nothing.
 */
package com.soltetec.diskpanda.core.network.account.client

import com.soltetec.diskpanda.core.model.FamilyMemberResponse
import com.soltetec.diskpanda.core.network.account.datasource.FamilyNetworkDataSource
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import javax.inject.Inject

class FebBoxClientFamilyNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient,
) : FamilyNetworkDataSource {
    override suspend fun fetchFamilyMembers(): FamilyMemberResponse =
        networkClient.request(
            "family_user_list",
            FamilyMemberResponse::class.java,
            emptyMap(),
        )

    override suspend fun sendInvite(email: String) {
        networkClient.requestMutation("family_invite", mapOf("email" to email))
    }

    override suspend fun acceptInvite(masterUid: String, accept: Int) {
        // accept is passed through as an integer flag with no check of its value.
        networkClient.requestMutation("family_invite_accept", mapOf("master_uid" to masterUid, "accept" to accept))
    }

    override suspend fun quitFamily(deleteUid: String, deleteEmail: String) {
        networkClient.requestMutation("family_quit", mapOf("delete_uid" to deleteUid, "delete_email" to deleteEmail))
    }

    /**
     * Quitting and removing a member send the same parameter names and differ only in the action
     * name.
     */
    override suspend fun removeMember(deleteUid: String, deleteEmail: String) {
        networkClient.requestMutation("family_user_delete", mapOf("delete_uid" to deleteUid, "delete_email" to deleteEmail))
    }
}
