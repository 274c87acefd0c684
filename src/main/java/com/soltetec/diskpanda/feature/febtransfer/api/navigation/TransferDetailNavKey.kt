package com.soltetec.diskpanda.feature.febtransfer.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * 任务详情导航键。
 */
@Serializable
data class TransferDetailNavKey(
    val id: String,
) : DiskPandaNavKey
