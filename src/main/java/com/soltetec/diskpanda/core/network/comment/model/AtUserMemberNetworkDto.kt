/*
 * One user record from the user lookup calls, with nullable fields and all false by default.
 */
package com.soltetec.diskpanda.core.network.comment.model

data class AtUserMemberNetworkDto(
    val uid_org: String? = null,
    val username: String? = null,
    val email: String? = null,
    val avatar: String? = null,
    val all: Boolean = false,
)
