package com.soltetec.diskpanda.feature.share.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * 分享对话框的导航 key，文件模型以 JSON 字符串传入。
 */
@Serializable
data class ShareDialogNavKey(
    val fileModelJson: String,
    val parentFileModelJson: String = "",
    val shareFid: String = "",
    val fromUid: String = "",
    val isFromShare: Int = 0,
    val instanceId: String = "",
) : DiskPandaNavKey
