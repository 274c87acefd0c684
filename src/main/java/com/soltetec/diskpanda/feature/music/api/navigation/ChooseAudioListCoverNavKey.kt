package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * 导航路由：选择音频列表封面
 *
 * @param fileModelJson 音频文件信息的 JSON 快照
 * @param shareFid 分享 ID
 * @param fromUid 来源用户 ID
 */
@Serializable
data class ChooseAudioListCoverNavKey(
    val fileModelJson: String,
    val shareFid: String? = null,
    val fromUid: String? = null,
) : DiskPandaNavKey
