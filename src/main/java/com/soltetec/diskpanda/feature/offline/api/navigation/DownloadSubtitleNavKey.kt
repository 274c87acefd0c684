package com.soltetec.diskpanda.feature.offline.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/** 下载字幕文件 */
@Serializable
data class DownloadSubtitleNavKey(val fid: String = "", val ownerUid: String = "") : DiskPandaNavKey
