package com.soltetec.diskpanda.feature.febtransfer.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * 导航键：任务详情页，传入 JSON 格式的文件列表。
 */
@Serializable
data class CloudTaskDetailNavKey(
    val filesJson: String
) : DiskPandaNavKey
