/*
 * Holds one membership tier: yearly and monthly price, description, label colour, level, and the
 * user's subscription status and times; every field has an empty or zero default.
 */
package com.soltetec.diskpanda.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so a tier can travel in a Bundle.
 */
@Parcelize
data class ChannelSubPackage(
    val id: String = "", // 会员套餐ID
    val uid: String = "", // 会员用户ID
    val name: String = "", // 会员套餐名称
    val amount_year: Float = 0.00f, // 会员费用(年)
    val amount_month: Float = 0.00f, // 会员费用(月)
    val description: String = "", // 会员描述
    val color: String = "", // 标签颜色
    val level: Int = 0,
    val subscribed: Int = 0, // 用户当前档订阅状态
    val subscribe_type: String? = "", // 用户当前档订阅类型
    val auto: Int = 0,
    val subscriber_count: Int = 0, // 会员订阅用户数
    val add_time: Long = 0, // 订阅开通时间
    val expire_time: Long = 0, // 订阅到期时间
    val next_renewal_time: Long = 0, // 下次续费时间
) : Parcelable
