/*
 * Immutable account snapshot of names, integer flags and several Long quota figures, plus an
 * optional list of SpaceExtraPackage entries.
 */
package com.soltetec.diskpanda.feature.account.api.model

/**
 * Every field has a default, so a no-argument instance has zero numbers and null strings and list.
 */
data class SpaceUserInfo (
    val username: String?=null,
    val avatar: String? = null,
    val is_vip: Int = 0,
    val family: Int = 0,
    val master_username: String? = null,
    val uid_org: String? = null,
    val expire_time: Long = 0L,
    val quota_used:Long = 0L,
    val quota_total:Long = 0L,
    val quota_used_subscribe: Long = 0L,
    val quota_free: Long = 0L,
    val quota_vip_2: Long = 0L,
    val quota_extra: Long = 0L,
    val quota_extra_list: List<SpaceExtraPackage>? = null,
)
