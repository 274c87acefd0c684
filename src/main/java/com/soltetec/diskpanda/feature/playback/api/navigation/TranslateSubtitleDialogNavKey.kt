package com.soltetec.diskpanda.feature.playback.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * 播放功能模块内部的导航键：翻译字幕对话框。
 *
 * [sessionId] 标识对应的播放会话。
 */
@Serializable
data class TranslateSubtitleDialogNavKey(val sessionId: String) : DiskPandaNavKey
