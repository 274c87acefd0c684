/*
 * Immutable snapshot of the player's playback controls: position, length, button state, navigation
 * availability, modes, timer text, speed, favorite flag and optional lyric file.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musicplay

import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayBtnState
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayMode
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaySpeed
import java.io.File

/**
 * As a data class it is compared on all eleven fields.
 */
internal data class MusicPlayState(
    val progress: Long,
    val duration: Long,
    val btnState: MusicPlayBtnState,
    val hasPre: Boolean,
    val hasNext: Boolean,
    val shuffleMode: Boolean,
    val repeatMode: MusicPlayMode,
    val timer: String,
    val speed: MusicPlaySpeed,
    val favorite: Boolean,
    val lyricFile: File?,
)
