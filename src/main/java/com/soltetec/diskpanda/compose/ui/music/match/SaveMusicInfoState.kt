/*
 * Save progress states: either idle, or uploading with completed-of-total counts.
 */
package com.soltetec.diskpanda.compose.ui.music.match

sealed interface SaveMusicInfoState {
    data object Idle : SaveMusicInfoState

    data class Uploading(val completed: Int, val total: Int) : SaveMusicInfoState
}
