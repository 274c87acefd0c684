/*
 * Typed holder for the sub-list route's arguments, destructured by position in Content.
 */
package com.ramcosta.composedestinations.generated.destinations

import com.soltetec.diskpanda.model.ChannelUser

import java.util.ArrayList

data class ChannelSubListScreenDestinationNavArgs(
    val title: String,
    val type: String,
    val list: ArrayList<ChannelUser>,
)
