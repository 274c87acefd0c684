package com.soltetec.diskpanda.feature.filepreview.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * 图片详情路由键。
 *
 * @property fileModelJson FilePreviewModel 的 JSON 序列化字符串
 * @property shareFid 预览时共享的 fid
 * @property fromUid 来源 UID
 */
@Serializable
data class FileImageDetailNavKey(
    val fileModelJson: String,
    val shareFid: String = "",
    val fromUid: String = "",
) : DiskPandaNavKey
