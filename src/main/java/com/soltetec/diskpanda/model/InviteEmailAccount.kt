package com.soltetec.diskpanda.model

/**
 * 邮件邀请账户
 */
data class InviteEmailAccount(
    val email: String? = null,
    val add_time: Long = 0L
)
