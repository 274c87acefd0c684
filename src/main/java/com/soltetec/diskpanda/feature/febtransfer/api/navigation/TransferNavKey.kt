package com.soltetec.diskpanda.feature.febtransfer.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * 传输主页面 NavKey
 */
@Serializable
data class TransferNavKey(
    val initialTab: TransferTab? = null
) : DiskPandaNavKey
