/*
 * Two-state model: hidden, or shown with the current MediaItem and nested lists of MediaItems.
 */
package com.soltetec.diskpanda.compose.ui.music.play

import androidx.media3.common.MediaItem

sealed interface SwitchMusicFromState {
    data object Hide : SwitchMusicFromState {

    }

    /**
     * Each inner list of files is a separate group of MediaItems.
     */
    data class Show(val currentPlay: MediaItem, val files: List<List<MediaItem>>) : SwitchMusicFromState {

    }
}
