package com.soltetec.diskpanda.compose

import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayChromeUiState
import com.soltetec.diskpanda.feature.music.api.bridge.musicPlayChromeUiState

/**
 * Maps the player state onto the chrome bar: progress and duration both come from musicProgress, so the
 * bar scales progress against duration.
 */
fun MediaPlayUiState.toMusicPlayChromeUiState(): MusicPlayChromeUiState =
    musicPlayChromeUiState(
        enable = enable,
        title = title,
        desc = desc,
        thumb = thumb,
        pause = pause,
        loading = loading,
        next = next,
        progress = musicProgress.progress,
        duration = musicProgress.duration
    )
