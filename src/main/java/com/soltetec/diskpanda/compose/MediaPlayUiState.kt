/*
 * Groups a media player's display values (thumbnail, title, description, four boolean flags and a
 * MusicProgress) into one data class.
 */
package com.soltetec.diskpanda.compose

import com.soltetec.diskpanda.service.music.MusicProgress

data class MediaPlayUiState(
    val thumb: String,
    val title: String,
    val desc: String,
    val next: Boolean,
    val pause: Boolean,
    val loading: Boolean,
    val enable: Boolean,
    val musicProgress: MusicProgress
)
