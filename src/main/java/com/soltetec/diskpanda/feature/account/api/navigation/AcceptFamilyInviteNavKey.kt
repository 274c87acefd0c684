package com.soltetec.diskpanda.feature.account.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * Invitation to join the family plan of the master account named here; the page accepts or
 * declines it with [masterUid].
 */
@Serializable
data class AcceptFamilyInviteNavKey(
    val masterAvatar: String,
    val masterUsername: String,
    val masterEmail: String,
    val masterUid: String,
) : DiskPandaNavKey {
    val avatar: String get() = masterAvatar
    val username: String get() = masterUsername
    val email: String get() = masterEmail
    val uid: String get() = masterUid
}
