/*
 * Wraps the tier list, which may be null, plus the annual member discount.
 */
package com.soltetec.diskpanda.model

data class ChannelSubResponse(
    val level_list: ArrayList<ChannelSubPackage>? = null,
    val channel_level_annual_discount: Int = 0 // 年会员折扣
)
