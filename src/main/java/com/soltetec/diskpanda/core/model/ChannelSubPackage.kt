/*
 * Describes one subscription package with yearly and monthly prices; @Parcelize generates its
 * Parcelable implementation.
 */
package com.soltetec.diskpanda.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so the no-argument constructor works; only subscribe_type is
 * nullable.
 */
@Parcelize
data class ChannelSubPackage(
    val id: String = "",
    val uid: String = "",
    val name: String = "",
    val amount_year: Float = 0F,
    val amount_month: Float = 0F,
    val description: String = "",
    val color: String = "",
    val level: Int = 0,
    val subscribed: Int = 0,
    val subscribe_type: String? = "",
    val auto: Int = 0,
    val subscriber_count: Int = 0,
    val add_time:Long = 0,
    val expire_time:Long = 0,
    val next_renewal_time: Long = 0
): Parcelable
