package com.soltetec.diskpanda.feature.share.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * 分享单文件预览路由。
 */
@Serializable
data class ShareFilePreviewNavKey(
    val shareKey: String,
    val pwd: String = "",
) : DiskPandaNavKey
