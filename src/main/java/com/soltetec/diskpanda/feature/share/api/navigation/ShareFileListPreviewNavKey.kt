package com.soltetec.diskpanda.feature.share.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * 分享列表内文件预览路由。
 */
@Serializable
data class ShareFileListPreviewNavKey(
    val title: String,
    val shareKey: String,
    val pwd: String = "",
    val parentId: String = "",
    val fromUsername: String = "",
    val multiSelect: Boolean = false,
    val shareFid: String = "",
    val fromUid: String = "",
    val isRoot: Boolean = true,
) : DiskPandaNavKey
