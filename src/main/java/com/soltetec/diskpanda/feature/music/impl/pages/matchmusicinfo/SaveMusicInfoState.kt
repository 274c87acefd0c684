/*
 * Tracks a save: Idle, or Uploading with completed out of total.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.matchmusicinfo

internal sealed interface SaveMusicInfoState {
    data object Idle : SaveMusicInfoState
    data class Uploading(val completed: Int, val total: Int) : SaveMusicInfoState
}
