/*
 * Holds the avatar, username and email shown for a family invite.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

data class AcceptFamilyInviteUiState(
    val avatar: String,
    val username: String,
    val email: String
)
