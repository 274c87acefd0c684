/*
 * Channel user result; relation defaults to zero and origin to null.
 */
package com.soltetec.diskpanda.feature.search.api.bridge

data class SearchUserItem(
    val uid: String,
    val username: String,
    val avatar: String,
    val relation: Int = 0,
    val origin: Any? = null,
)
