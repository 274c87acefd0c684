/*
 * Lists the events the music play page can emit: a queue-replaced signal and four navigation
 * requests, which carry a title and artist, artist info or a string id.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musicplay

import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayArtistInfo

/**
 * Because the interface is sealed, a when over these events can cover every case without an else
 * branch.
 */
sealed interface MusicPlayEvent {

    data object ReplacedQueue : MusicPlayEvent

    data class NavigateSearchInfo(val title: String, val artist: String) : MusicPlayEvent

    data class NavigateArtistDetail(val artist: MusicPlayArtistInfo) : MusicPlayEvent

    data class NavigateToEdit(val id: String) : MusicPlayEvent

    data class NavigateToMusicDetail(val id: String) : MusicPlayEvent

}
