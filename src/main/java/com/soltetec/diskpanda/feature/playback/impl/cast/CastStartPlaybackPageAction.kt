package com.soltetec.diskpanda.feature.playback.impl.cast

/**
 * Cast 启动成功后的播放页联动动作。
 */
internal data class CastStartPlaybackPageAction(
    val notifyCastStarted: Boolean,
    val pauseLocalPlayer: Boolean,
    val persistProgress: Boolean,
    val openExpandedControls: Boolean,
    val closePlaybackPage: Boolean,
    val endSession: Boolean
)
