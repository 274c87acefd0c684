package com.soltetec.diskpanda.feature.file.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * 独立最近页路由。
 */
@Serializable
data class RecentStandaloneNavKey(val showBack: Boolean = true) : DiskPandaNavKey
