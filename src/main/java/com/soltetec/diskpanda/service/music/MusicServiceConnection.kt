package com.soltetec.diskpanda.service.music

import z5.g0_2

/**
 * Default state: idle, not playing, duration unset.
 */
val EMPTY_PLAYBACK_STATE = PlaybackState()

val NOTHING_PLAYING = g0_2.g
