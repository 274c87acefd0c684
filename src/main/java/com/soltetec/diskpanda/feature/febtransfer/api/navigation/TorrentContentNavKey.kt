package com.soltetec.diskpanda.feature.febtransfer.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * 种子解析内容页导航键。
 *
 * 通过 mode 区分 fid 模式和文件路径模式，支持 savePath 传递。
 */
@Serializable
data class TorrentContentNavKey(
    val mode: TorrentOpenMode = TorrentOpenMode.BY_FID,
    val fid: String = "",
    val fileName: String = "",
    val filePath: String = "",
    val savePath: String = "",
    val hasParseResult: Boolean = false,
) : DiskPandaNavKey
