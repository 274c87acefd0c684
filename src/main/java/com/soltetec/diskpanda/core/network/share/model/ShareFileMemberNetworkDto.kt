/*
 * Plain data holder for one member's ids, channel, avatar, email, names and integer owner and
 * read-only values.
 */
package com.soltetec.diskpanda.core.network.share.model

/**
 * Numeric fields are never null and default to 0, while the strings default to null.
 */
data class ShareFileMemberNetworkDto(
    val owner: Int = 0,
    val read_only: Int = 0,
    val uid_org: String? = null,
    val channel_id: String? = null,
    val uid: String? = null,
    val receive_time: Long = 0,
    val avatar: String? = null,
    val email: String? = null,
    val username: String? = null,
    val user_remark: String? = null
)
