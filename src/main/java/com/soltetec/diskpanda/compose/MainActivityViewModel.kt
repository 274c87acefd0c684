package com.soltetec.diskpanda.compose

import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayChromeUiState
import com.soltetec.diskpanda.feature.music.api.bridge.musicPlayChromeUiState

/**
 * Maps the player state onto the chrome bar: progress and max both come from musicProgress, so the
 * bar scales progress against duration.
 */
fun MediaPlayUiState.toMusicPlayChromeUiState(): MusicPlayChromeUiState =
    musicPlayChromeUiState(
        show = enable,
        fileName = title,
        collection = desc,
        cover = thumb,
        pause = pause,
        loading = loading,
        hasNext = next,
        progress = musicProgress.progress,
        max = musicProgress.duration
    )
