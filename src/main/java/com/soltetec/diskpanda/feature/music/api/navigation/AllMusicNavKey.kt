package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey

import kotlinx.serialization.Serializable

/**
 * 全部音乐页面的路由。
 */
@Serializable
data object AllMusicNavKey : DiskPandaNavKey
