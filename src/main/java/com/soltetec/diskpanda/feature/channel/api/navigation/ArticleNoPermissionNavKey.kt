package com.soltetec.diskpanda.feature.channel.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * 无权访问文章页面 NavKey。
 */
@Serializable
data class ArticleNoPermissionNavKey(
    val uid: String,
    val channelName: String,
    val avatar: String,
    val title: String,
    val timeLabel: String,
    val level: Int,
    val articleLevel: Int,
) : DiskPandaNavKey
