/*
 * Describes one user article, holding a formatted time label alongside its raw timestamp.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

data class UserArticleItem(
    val id: String,
    val title: String,
    val lastTimeFormat: String,
    val last_time: Long,
    val level: Int,
)
