/*
 * Holds six optional string fields describing a user; each stays null unless supplied.
 */
package com.soltetec.diskpanda.core.model

data class ShareFileUserEntry(
    val username: String? = null,
    val nickname: String? = null,
    val avatar: String? = null,
    val email: String? = null,
    val uid: String? = null,
    val uid_org: String? = null,
)
