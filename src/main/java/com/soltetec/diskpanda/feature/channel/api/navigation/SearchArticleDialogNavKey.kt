package com.soltetec.diskpanda.feature.channel.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/** 搜索文章弹窗 */
@Serializable
data class SearchArticleDialogNavKey(
    val channelLevel: Int,
    val uid: String,
    val channelUid: String = "",
    val username: String = "",
    val channelName: String = "",
    val avatar: String = "",
    val channelBg: String = "",
    val articleCount: Int = 0,
    val followCount: Int = 0,
) : DiskPandaNavKey
