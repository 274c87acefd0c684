/*
 * Holds five optional string fields for a user, all defaulting to null, so any may be missing.
 */
package com.soltetec.diskpanda.model

data class ShareUser(
    val uid_org: String? = null,
    val avatar: String? = null,
    val email: String? = null,
    val username: String? = null,
    val uid: String? = null
)
