/*
 * Carries one channel's profile, owner account fields, counts, and subscription timing and price,
 * so screens can pass a whole channel around as a single value.
 */
package com.soltetec.diskpanda.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable write and read code from the constructor properties.
 */
@Parcelize
data class ChannelUser(
    var channel_bg: String = "",
    var uid: String? = null,
    var channel_uid: String? = null,
    var channel_desc: String = "",
    val username: String = "",
    val avatar: String = "",
    val email: String = "",
    var channel_name: String = "",
    var level_name: String = "",
    var channel_id: String? = "",
    var subscribe_type: String? = "",
    val article_count: Int = 0,
    val follow_count: Int = 0,
    val is_created_level: Int = 0,
    val expire_time: Long = 0L,
    val next_renewal_time: Long = 0L,
    val amount: Float = 0f,
    val auto: Int = 0
): Parcelable
