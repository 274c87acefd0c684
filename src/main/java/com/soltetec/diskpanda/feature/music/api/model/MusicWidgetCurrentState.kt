package com.soltetec.diskpanda.feature.music.api.model

import playback.CurrentMusicInfo

/**
 * Current playlist playback state for widget rendering.
 */
data class MusicWidgetCurrentState(
    val current: Boolean,
    val playing: Boolean,
    val currentMusic: CurrentMusicInfo? = null,
)
