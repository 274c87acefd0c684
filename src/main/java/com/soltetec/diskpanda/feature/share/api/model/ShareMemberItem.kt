/*
 * A plain share member record with empty or zero defaults, in which owner and readOnly are Int
 * flags rather than Booleans.
 */
package com.soltetec.diskpanda.feature.share.api.model

data class ShareMemberItem(
    val owner: Int = 0,
    val readOnly: Int = 0,
    val uidOrg: String = "",
    val channelId: String = "",
    val uid: String = "",
    val receiveTime: Long = 0L,
    val avatar: String = "",
    val email: String = "",
    val username: String = "",
    val userRemark: String = "",
    val rawJson: String = "",
)
