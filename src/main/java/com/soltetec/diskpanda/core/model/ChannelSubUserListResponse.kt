/*
 * Wraps an optional list of ChannelUser entries, which stays null unless a list is supplied.
 */
package com.soltetec.diskpanda.core.model

data class ChannelSubUserListResponse(
    val user_list: List<ChannelUser>? = null
)
