package com.soltetec.diskpanda.feature.theater.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * 影院播放器独立入口导航key
 *
 * @property showBack 是否显示返回按钮
 * @property type 媒体类型
 */
@Serializable
data class TheaterStandaloneNavKey(
    val showBack: Boolean = true,
    val type: String = "",
) : DiskPandaNavKey
