/*
 * Immutable value for one user: nullable username and channelName, required avatar, integer
 * counters and status fields, and a nested article list.
 */
package com.soltetec.diskpanda.core.data.account.model

data class FollowUserEntry(
    val uid: String,
    val username: String?,
    val channelName: String?,
    val avatar: String,
    val articleCount: Int,
    val followCount: Int,
    val followed: Int,
    val followNotice: Int,
    val level: Int,
    val newArticleStatus: Int,
    val articleList: List<FollowUserArticleEntry>
)
