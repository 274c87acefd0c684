package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * 导航路由：选择封面
 */
@Serializable
data object ChooseCoverNavKey : DiskPandaNavKey
