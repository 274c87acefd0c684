/*
 * Holds one user search hit with follow and article counts, plus an optional origin.
 */
package com.soltetec.diskpanda.core.data.search.model

data class SearchChannelUserEntry(
    val uid: String,
    val username: String,
    val avatar: String,
    val followCount: Int,
    val articleCount: Int,
    val origin: Any? = null
)
