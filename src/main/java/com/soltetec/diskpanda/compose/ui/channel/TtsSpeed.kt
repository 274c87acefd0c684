package com.soltetec.diskpanda.compose.ui.channel

import androidx.compose.runtime.Immutable

/**
 * 播放的速度
 * @param text 文字
 * @param speed 速度
 * @param selected 被选中
 */
@Immutable
data class TtsSpeed(
    val text: String,
    val speed: Int,
    val selected: Boolean
)
