package com.soltetec.diskpanda.feature.theater.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * 影院文件夹内容页面导航key
 */
@Serializable
data object TheaterFolderNavKey : DiskPandaNavKey
