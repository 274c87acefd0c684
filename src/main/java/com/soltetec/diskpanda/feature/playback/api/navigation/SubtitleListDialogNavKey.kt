package com.soltetec.diskpanda.feature.playback.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * 播放功能模块内部字幕列表对话框的导航键。
 *
 * 数据类（而非 object）以携带 [sessionId]，标识对应的播放会话。
 */
@Serializable
data class SubtitleListDialogNavKey(val sessionId: String) : DiskPandaNavKey
