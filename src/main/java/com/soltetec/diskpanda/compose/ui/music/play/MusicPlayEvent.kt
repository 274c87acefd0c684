/*
 * Navigation requests form a closed set, so a when over MusicPlayEvent can be exhaustive, and each
 * case carries only an id, an artist, or a title and artist.
 */
package com.soltetec.diskpanda.compose.ui.music.play

import com.soltetec.diskpanda.compose.ui.music.MusicArtist

sealed class MusicPlayEvent {
    data class NavigateToEdit(val id: String) : MusicPlayEvent()
    data class NavigateToMusicDetail(val id: String) : MusicPlayEvent()
    data class NavigateArtistDetail(val musicArtist: MusicArtist) : MusicPlayEvent()
    data class NavigateSearchInfo(val title: String, val artist: String) : MusicPlayEvent()
}
