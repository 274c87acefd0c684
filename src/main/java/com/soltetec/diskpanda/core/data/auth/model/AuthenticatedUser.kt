/*
 * Carries identifiers, profile data and session tokens of a logged-in user; only both uid fields
 * are non-null.
 */
package com.soltetec.diskpanda.core.data.auth.model

data class AuthenticatedUser(
    val uidV2: String,
    val uidOrg: String,
    val username: String?,
    val email: String?,
    val avatar: String?,
    val region: String?,
    val loginToken: String?,
    val sessionKey: String? = null,
    val skVer: String? = null,
    val uidV2Exp: Long? = null,
)
