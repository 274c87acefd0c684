package com.soltetec.diskpanda.feature.file.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * 我的活动。
 */
@Serializable
data class UserActivityNavKey(
    val operator: Int = 0,
    val day: String = "",
    val type: String = "",
    val shareFid: String = "",
) : DiskPandaNavKey
