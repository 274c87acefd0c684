package com.soltetec.diskpanda.feature.share.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * 复制链接页 NavKey
 * @param fid 文件ID
 * @param fileName 文件名称
 * @param readOnly 只读标识
 * @param fromUid 分享人ID
 */
@Serializable
data class CopyLinkNavKey(
    val fid: String,
    val fileName: String,
    val fromUid: String,
    val readOnly: Int
) : DiskPandaNavKey
