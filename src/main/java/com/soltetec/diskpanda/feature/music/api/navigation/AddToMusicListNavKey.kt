package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey

import kotlinx.serialization.Serializable

/**
 * 加到播放列表的路由。一次接受一组 fid；单文件入口传单元素列表。
 * `dir` 默认为 false。
 */
@Serializable
data class AddToMusicListNavKey(
    val fids: List<String>,
    val dir: Boolean = false,
) : DiskPandaNavKey
