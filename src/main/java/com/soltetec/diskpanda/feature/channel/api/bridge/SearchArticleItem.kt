/*
 * Immutable record of one article found by search, with author fields, counts, a permission flag
 * and its attached share links; unlike RankingArticleItem it has no origin.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

data class SearchArticleItem(
    val id: String,
    val uid: String,
    val title: String,
    val content: String,
    val level: Int,
    val `private`: Int,
    val avatar: String,
    val username: String,
    val lastTimeFormat: String,
    val support: Int,
    val supportStatus: Int,
    val commentCount: Int,
    val shareLinks: List<SearchArticleShareLinkItem>,
    val noPermission: Boolean,
)
