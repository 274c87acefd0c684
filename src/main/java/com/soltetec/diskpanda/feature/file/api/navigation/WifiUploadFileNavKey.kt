package com.soltetec.diskpanda.feature.file.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * WiFi 上传页。parentId 默认 "0"。
 */
@Serializable
data class WifiUploadFileNavKey(
    val parentId: String = "0",
    val parentPath: String = "",
    val fid: String = "",
    val fromUid: String = "",
) : DiskPandaNavKey
