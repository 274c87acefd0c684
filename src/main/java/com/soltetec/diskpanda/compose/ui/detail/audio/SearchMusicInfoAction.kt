/*
 * Closed set of actions for the music-info search: title and artist edits, refresh, search, and
 * applying a chosen MusicInfo.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio

sealed interface SearchMusicInfoAction {
    data object Refresh: SearchMusicInfoAction
    data class OnTitleChanged(val title: String): SearchMusicInfoAction
    data class OnArtistChanged(val artist: String): SearchMusicInfoAction

    data object Search: SearchMusicInfoAction

    data class Apply(val musicInfo: MusicInfo): SearchMusicInfoAction
}
