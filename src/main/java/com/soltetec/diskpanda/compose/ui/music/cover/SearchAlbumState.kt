/*
 * Models an album search as either hidden or shown, and a shown search carries its title, its
 * artist and a Result holding the matching albums.
 */
package com.soltetec.diskpanda.compose.ui.music.cover

import com.soltetec.diskpanda.compose.ui.music.MusicAlbum
import com.soltetec.diskpanda.core.common.Result

sealed interface SearchAlbumState {
    data object Hide : SearchAlbumState

    data class Show(
        val title: String,
        val artist: String,
        val list: Result<List<MusicAlbum>>
    ) : SearchAlbumState
}
