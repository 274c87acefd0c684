/*
 * Holds the album detail screen's navigation arguments; every field has a default, so an instance
 * can be built with no arguments.
 */
package com.ramcosta.composedestinations.generated.destinations

import com.soltetec.diskpanda.compose.ui.music.MusicAlbum
import com.soltetec.diskpanda.compose.util.MusicAlbumSharedElementFrom

data class MusicAlbumDetailScreenDestinationNavArgs(
    val from: MusicAlbumSharedElementFrom = MusicAlbumSharedElementFrom.ALBUM_LIST,
    val album: MusicAlbum? = null,
    val albumId: String = ""
)
