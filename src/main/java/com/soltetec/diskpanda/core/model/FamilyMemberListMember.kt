/*
 * A non-parcelable member record with a non-null isMaster and no usedSpace field.
 */
package com.soltetec.diskpanda.core.model

data class FamilyMemberListMember(
    val isMaster: Int,
    val uid: String?,
    val avatar: String?,
    val username: String?,
    val quota: Long,
    val updateTime: Long,
    val quotaUsed: Long,
    val email: String?,
    val status: Int
)
