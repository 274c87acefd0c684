/*
 * Immutable snapshot for the player chrome. The no-argument default is disabled, paused, not
 * loading and empty, with zero progress and duration.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

data class MusicPlayChromeUiState(
        val enable: Boolean = false,
        val title: String = "",
        val desc: String = "",
        val thumb: String = "",
        val pause: Boolean = true,
        val loading: Boolean = false,
        val next: Boolean = false,
        val progress: Long = 0L,
        val duration: Long = 0L,
)
