package com.soltetec.diskpanda.feature.file.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * 分享内部文件 Nav3 Key。
 *
 * FilePreviewModel 以 Gson 存为 JSON 字符串，便于用 kotlinx-serialization 序列化 Key。
 */
@Serializable
data class ShareInnerFileNavKey(
    val fileModelJson: String,
    val parentFileModelJson: String = "",
    val shareFid: String = "",
    val fromUid: String = "",
    val isFromShare: Int = 0,
    val forShareFlow: Boolean = true,
    val info: String = "",
    val path: String = "",
) : DiskPandaNavKey
