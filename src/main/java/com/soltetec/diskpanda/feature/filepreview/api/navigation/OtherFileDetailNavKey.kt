package com.soltetec.diskpanda.feature.filepreview.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * 通用 / 未识别类型文件的详情页。
 */
@Serializable
data class OtherFileDetailNavKey(
    val fileModelJson: String
) : DiskPandaNavKey
