/*
 * Immutable record of one share member, holding integer owner and readOnly values, identifiers, a
 * Long receiveTime and profile strings; no field has a default, so all ten must be supplied.
 */
package com.soltetec.diskpanda.core.data.share.model

data class ShareMemberEntry(
    val owner: Int,
    val readOnly: Int,
    val uidOrg: String,
    val channelId: String,
    val uid: String,
    val receiveTime: Long,
    val avatar: String,
    val email: String,
    val username: String,
    val userRemark: String,
)
