/*
 * Pairs a playback state with a speed, matching the Pair shape that PlaybackStateCollector
 * consumes.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.feature.music.api.model.MusicPlaybackState

private suspend fun playbackSpeedCombiner(state: MusicPlaybackState, speed: Float) = state to speed
