/*
 * Carries user fields for establishSession; only the two uid fields are non-null, and the last
 * three default to null.
 */
package com.soltetec.diskpanda.feature.login.api.bridge

data class LoginSessionUser(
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
