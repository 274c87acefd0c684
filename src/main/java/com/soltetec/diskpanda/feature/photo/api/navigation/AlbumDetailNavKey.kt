package com.soltetec.diskpanda.feature.photo.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * 相册详情导航键。
 */
@Serializable
data class AlbumDetailNavKey(
    val album: AlbumDetailNavPayload,
) : DiskPandaNavKey
