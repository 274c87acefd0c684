package com.soltetec.diskpanda.feature.photo.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * 相册根列表导航键。
 */
@Serializable
data object AlbumListNavKey : DiskPandaNavKey
