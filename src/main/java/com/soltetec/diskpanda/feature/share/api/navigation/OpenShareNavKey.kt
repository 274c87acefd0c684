package com.soltetec.diskpanda.feature.share.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * 分享查看页的导航 key。
 *
 * @param shareKey 分享 key。
 * @param pwd 可选提取码。
 */
@Serializable
data class OpenShareNavKey(
    val shareKey: String,
    val pwd: String = "",
) : DiskPandaNavKey
