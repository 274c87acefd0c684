/*
 * Holds an optional list of ChannelSubPackage entries and an annual discount that defaults to
 * zero.
 */
package com.soltetec.diskpanda.core.model

data class ChannelSubResponse(
    val level_list: ArrayList<ChannelSubPackage>? = null,
    val channel_level_annual_discount: Int = 0
)
