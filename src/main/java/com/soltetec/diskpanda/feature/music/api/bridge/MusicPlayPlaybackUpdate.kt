/*
 * Pairs the play button state with the current speed, and is emitted by MusicPlaySession.playback.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

data class MusicPlayPlaybackUpdate(
    val btnState: MusicPlayBtnState,
    val speed: MusicPlaySpeed
)
