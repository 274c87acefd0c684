package com.soltetec.diskpanda.feature.playlist.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/** 我的影单·列表 */
@Serializable
data object MineMovieListNavKey : DiskPandaNavKey
