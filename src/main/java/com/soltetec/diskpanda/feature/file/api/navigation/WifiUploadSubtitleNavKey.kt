package com.soltetec.diskpanda.feature.file.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * WiFi 上传字幕页。
 */
@Serializable
data class WifiUploadSubtitleNavKey(
    val fid: String = "",
) : DiskPandaNavKey
