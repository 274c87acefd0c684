package com.soltetec.diskpanda.feature.febtransfer.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * 导航键：创建文件传输。
 */
@Serializable
data class CreateFebTransferNavKey(
    val id: String = ""
) : DiskPandaNavKey
