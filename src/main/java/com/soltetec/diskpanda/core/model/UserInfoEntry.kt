/*
 * Holds one user's account record as an immutable value. It groups identity strings, quota amounts
 * stored as Long, Int fields such as is_vip and follow_count, and nullable lists of
 * UserQuotaExtraEntry and UserFamilySpaceEntry.
 */
package com.soltetec.diskpanda.core.model

/**
 * Every parameter has a default, so UserInfoEntry() builds a full object. Numbers start at 0, and
 * strings, lists and mainAccount start at null, but avatarVersion starts at 1. Being a data class,
 * equals() and copy() cover every constructor field.
 */
data class UserInfoEntry (
    val amount: Double = 0.0,
    val quota_saved: Long = 0L,
    val quota_extra: Long = 0L,
    val username: String? = null,
    val is_vip: Int = 0,
    val nickname: String? = null,
    val quota_used: Long = 0L,
    val quota: Long = 0L,
    val last_activity: Int = 0,
    val email: String? = null,
    val uid_v2: String? = null,
    val expire_time: Long = 0L,
    val reg_time: Int = 0,
    val quota_vip: Long = 0L,
    val avatar: String? = null,
    val uid_org: String? = null,
    val vip_banner: String? = null,
    val avatarVersion: Int = 1,
    val family_quota_total: Long = 0L,
    val family: Int = 0,
    val master_username: String? = null,
    val private_pwd: String? = null,
    val email_verified: Int = 0,
    val following_count: Int = 0,
    val follow_count: Int = 0,
    val quota_extra_list: List<UserQuotaExtraEntry>? = null,
    val quota_family: List<UserFamilySpaceEntry>? = null,
    val login_token: String? = null,
    val quota_total: Long = 0L,
    val quota_used_subscribe: Long = 0L,
    val quota_free: Long = 0L,
    val quota_vip_2: Long = 0L,
    val region: String? = null,
    val channel_id: String? = null,
    val timezone: String? = null,
    val mainAccount: Boolean? = null,
    val ignore_at_notice: Int = 0,
    val ignore_reply_notice: Int = 0
)
