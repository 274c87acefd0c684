package com.soltetec.diskpanda.service.music

import androidx.media3.common.MediaItem

/**
 * Default state: idle, not playing, duration unset.
 */
val EMPTY_PLAYBACK_STATE = PlaybackState()

val NOTHING_PLAYING: MediaItem = MediaItem.EMPTY
