/*
 * Immutable record of one ranked article with its author, text, visibility, support and comment
 * counts; generated equality also compares the optional untyped origin.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

data class RankingArticleItem(
    val id: String,
    val uid: String,
    val username: String,
    val avatar: String,
    val title: String,
    val content: String,
    val level: Int,
    val `private`: Int,
    val lastTimeFormat: String,
    val support: Int,
    val supportStatus: Int,
    val commentCount: Int,
    val noPermission: Boolean,
    val origin: Any? = null
)
