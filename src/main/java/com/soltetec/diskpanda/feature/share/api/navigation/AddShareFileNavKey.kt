package com.soltetec.diskpanda.feature.share.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * 添加分享文件页 NavKey
 * @param noticeJson 序列化的 JSON
 * @param shareKey 分享的 key
 */
@Serializable
data class AddShareFileNavKey(
    val noticeJson: String? = null,
    val shareKey: String? = null
) : DiskPandaNavKey
