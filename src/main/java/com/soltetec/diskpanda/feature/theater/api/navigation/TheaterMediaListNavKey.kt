package com.soltetec.diskpanda.feature.theater.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * 影院媒体列表独立页面导航key
 */
@Serializable
data class TheaterMediaListNavKey(
    val title: String,
    val type: String,
) : DiskPandaNavKey
