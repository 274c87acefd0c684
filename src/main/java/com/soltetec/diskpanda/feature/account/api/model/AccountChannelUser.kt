/*
 * Models a channel user, including subscription type, expiry and renewal times, amount, and
 * article and follow counts.
 */
package com.soltetec.diskpanda.feature.account.api.model

/**
 * Every field has a default, so an instance can be built with no arguments; identifiers are
 * nullable while text fields default to empty strings.
 */
data class AccountChannelUser(
    var channel_bg: String = "",
    var uid: String? = null,
    var channel_uid: String? = null,
    var channel_desc: String = "",
    val username: String = "",
    val avatar: String = "",
    //邮箱
    val email: String = "",
    var channel_name: String = "",
    var level_name: String = "",
    var channel_id: String? = "",
    var subscribe_type: String? = "",
    val article_count: Int = 0,
    val follow_count: Int = 0,
    val is_created_level : Int  = 0,
    val expire_time : Long  = 0L,
    val next_renewal_time : Long  = 0L,
    val amount : Float = 0f,
    val auto: Int  = 0
)
