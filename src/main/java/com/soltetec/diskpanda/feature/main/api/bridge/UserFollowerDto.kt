/*
 * A follower summary with uid, username, avatar and a newArticle flag.
 */
package com.soltetec.diskpanda.feature.main.api.bridge

data class UserFollowerDto(
    val uid: String,
    val username: String,
    val avatar: String,
    val newArticle: Boolean,
)
