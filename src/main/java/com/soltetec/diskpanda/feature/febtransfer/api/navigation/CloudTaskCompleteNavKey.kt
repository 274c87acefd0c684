package com.soltetec.diskpanda.feature.febtransfer.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * 导航键：传输完成页，无入参。
 */
@Serializable
data object CloudTaskCompleteNavKey : DiskPandaNavKey
