/*
 * Immutable snapshot of a user's account: identity, VIP and family values stored as Int, expiry
 * time, storage quota and balance. Only timezone may be omitted.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

data class AccountUserInfo(
    val username: String,
    val avatar: String,
    val isVip: Int,
    val family: Int,
    val email: String,
    val uidOrg: String,
    val expireTime: Long,
    val quotaUsed: Long,
    val quotaTotal: Long,
    val quotaUsedSubscribe: Long,
    val amount: Double,
    val timezone: String = "",
)
