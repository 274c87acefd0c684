/*
 * Immutable record for one family member; every field has a default, with nullable strings set to
 * null and numbers set to zero.
 */
package com.soltetec.diskpanda.feature.account.api.model

data class SpaceFamilyMember(
    val is_master: Int? = null,
    val uid: String? = null,
    val avatar: String? = null,
    val username: String? = null,
    val quota: Long = 0,
    val update_time: Long = 0,
    val quota_used: Long = 0,
    val usedSpace: String? = null,
    val email: String? = null,
    val status: Int =0
)
