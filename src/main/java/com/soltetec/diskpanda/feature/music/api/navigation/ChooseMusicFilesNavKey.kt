package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicFileItem
import kotlinx.serialization.Serializable

/**
 * 导航路由：选择音乐文件
 */
@Serializable
data class ChooseMusicFilesNavKey(
    val type: String,
    val preselectedItems: List<ChooseMusicFileItem> = emptyList(),
) : DiskPandaNavKey
