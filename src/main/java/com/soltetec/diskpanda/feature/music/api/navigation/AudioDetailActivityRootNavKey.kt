package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey

import kotlinx.serialization.Serializable

/**
 * 音频详情页（独立 Activity）路由。
 */
@Serializable
data class AudioDetailActivityRootNavKey(
    val fileModelJson: String,
) : DiskPandaNavKey
