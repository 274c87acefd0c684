package com.soltetec.diskpanda.feature.music.impl.pages.musicplay

/**
 * The event handler of MusicPlayScreen as a named function: each navigation event goes to its
 * callback; a replaced queue needs no navigation.
 */
internal fun onMusicPlayEvent(
    onArtist: (String) -> Unit,
    onDetail: (String) -> Unit,
    onEdit: (String) -> Unit,
    onSearch: (name: String, artist: String) -> Unit,
    event: MusicPlayEvent,
) {
    when (event) {
        is MusicPlayEvent.NavigateArtistDetail -> onArtist(event.artist.id)
        is MusicPlayEvent.NavigateToMusicDetail -> onDetail(event.id)
        is MusicPlayEvent.NavigateToEdit -> onEdit(event.id)
        is MusicPlayEvent.NavigateSearchInfo -> onSearch(event.title, event.artist)
        MusicPlayEvent.ReplacedQueue -> Unit
    }
}
