/*
 * Holds the list of action items that the music file more screen displays.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musicfilemore

import com.soltetec.diskpanda.feature.music.api.bridge.MusicFileMoreActionItem

data class MusicFileMoreUiState(
    val actions: List<MusicFileMoreActionItem>
)
