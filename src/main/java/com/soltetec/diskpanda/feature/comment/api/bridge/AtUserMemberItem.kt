/*
 * Holds one mentionable user's identity and display fields, plus an isAll flag.
 */
package com.soltetec.diskpanda.feature.comment.api.bridge

data class AtUserMemberItem(
    val uidOrg: String,
    val username: String,
    val email: String,
    val avatar: String,
    val isAll: Boolean
)
