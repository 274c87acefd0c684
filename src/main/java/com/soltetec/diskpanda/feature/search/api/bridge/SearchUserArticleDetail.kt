/*
 * Article detail result; channelUser may be null and origin defaults to null.
 */
package com.soltetec.diskpanda.feature.search.api.bridge

data class SearchUserArticleDetail(
    val channelUser: SearchUserItem?,
    val origin: Any? = null,
)
