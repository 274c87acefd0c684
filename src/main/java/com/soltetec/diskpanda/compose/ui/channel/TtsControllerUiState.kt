package com.soltetec.diskpanda.compose.ui.channel

import androidx.compose.runtime.Immutable

/**
 * TTS控制器界面状态
 */
@Immutable
data class TtsControllerUiState(
    val speedList: List<TtsSpeed>,
    val timerList: List<TtsTimer>,
    val voice: String,
    val pause: Boolean
)
