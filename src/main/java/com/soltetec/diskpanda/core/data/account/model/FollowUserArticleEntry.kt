/*
 * Immutable record of a followed user's article: id, title, timestamp, level.
 */
package com.soltetec.diskpanda.core.data.account.model

data class FollowUserArticleEntry(
    val id: String,
    val title: String,
    val lastTimeMillis: Long,
    val level: Int
)
