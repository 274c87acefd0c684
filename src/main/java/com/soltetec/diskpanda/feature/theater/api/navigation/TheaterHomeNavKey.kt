package com.soltetec.diskpanda.feature.theater.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * 影院主页面导航key
 */
@Serializable
data object TheaterHomeNavKey : DiskPandaNavKey
