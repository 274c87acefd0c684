/*
 * Holds a signed-in account's ids, profile and tokens; only uidV2 and uidOrg must be given.
 */
package com.soltetec.diskpanda.core.model

data class AddAccountLoginUser(
    val uidV2: String,
    val uidOrg: String,
    val username: String?,
    val email: String?,
    val avatar: String?,
    val region: String?,
    val loginToken: String?,
    val sessionKey: String? = null,
    val skVer: String? = null,
    val uidV2Exp: Long? = null
)
