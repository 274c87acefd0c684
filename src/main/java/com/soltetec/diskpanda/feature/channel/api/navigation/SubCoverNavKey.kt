package com.soltetec.diskpanda.feature.channel.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * 封面选择页面的导航键
 */
@Serializable
data object SubCoverNavKey : DiskPandaNavKey
