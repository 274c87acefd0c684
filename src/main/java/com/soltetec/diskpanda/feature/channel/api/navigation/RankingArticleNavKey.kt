/*
 * Defines a serializable navigation key that holds a uid, level, username and avatar as
 * destination arguments, plus a factory that builds it.
 */
package com.soltetec.diskpanda.feature.channel.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class RankingArticleNavKey(
    val uid: String,
    val level: Int,
    val username: String,
    val avatar: String
) : DiskPandaNavKey

/**
 * Passes every argument by name, so reordering the constructor's String parameters cannot silently
 * swap uid, username and avatar.
 */
fun rankingArticleNavKey(
    uid: String,
    level: Int,
    username: String,
    avatar: String
): RankingArticleNavKey =
    RankingArticleNavKey(uid = uid, level = level, username = username, avatar = avatar)
