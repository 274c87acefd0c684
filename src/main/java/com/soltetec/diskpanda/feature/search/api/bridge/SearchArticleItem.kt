/*
 * Carries one article search result; the counts default to zero, and origin holds an untyped
 * source object that is null by default.
 */
package com.soltetec.diskpanda.feature.search.api.bridge

data class SearchArticleItem(
    val id: String,
    val uid: String,
    val username: String,
    val avatar: String,
    val title: String,
    val content: String,
    val support: Int = 0,
    val supportStatus: Int = 0,
    val commentCount: Int = 0,
    val origin: Any? = null
)
