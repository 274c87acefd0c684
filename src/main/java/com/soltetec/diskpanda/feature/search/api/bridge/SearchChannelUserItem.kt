/*
 * Holds one channel user search result with its follow and article counts.
 */
package com.soltetec.diskpanda.feature.search.api.bridge

data class SearchChannelUserItem(
    val uid: String,
    val username: String,
    val avatar: String,
    val followCount: Int,
    val articleCount: Int
)
