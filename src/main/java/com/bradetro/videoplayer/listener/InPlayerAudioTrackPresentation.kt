package com.bradetro.videoplayer.listener

import android.os.Bundle

/**
 * 播放器内声轨 UI 展示参数。
 */
data class InPlayerAudioTrackPresentation(
    val kind: InPlayerAudioTrackKind,
    val arguments: Bundle,
    val onSelect: (position: Any?, previousPosition: Any?) -> Unit,
    val onShowAudioDelayAdjust: () -> Unit,
)
