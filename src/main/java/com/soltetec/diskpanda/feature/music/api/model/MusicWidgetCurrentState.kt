package com.soltetec.diskpanda.feature.music.api.model

import androidx.media3.common.MediaItem

/**
 * Current playlist playback state for widget rendering.
 */
data class MusicWidgetCurrentState(
    val current: Boolean,
    val playing: Boolean,
    val currentMusic: MediaItem? = null,
)
