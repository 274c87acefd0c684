/*
 * Holds one article search hit: author fields, title, content, counts, and an untyped origin that
 * defaults to null.
 */
package com.soltetec.diskpanda.core.data.search.model

data class SearchArticleEntry(
    val id: String,
    val uid: String,
    val username: String,
    val avatar: String,
    val title: String,
    val content: String,
    val support: Int,
    val supportStatus: Int,
    val commentCount: Int,
    val origin: Any? = null
)
