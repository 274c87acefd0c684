package com.soltetec.diskpanda.compose.util

/**
 * The screen an album cover's shared element starts from; it goes into the shared element key, so
 * the same album shown on two screens animates only from the one that opened the detail.
 */
enum class MusicAlbumSharedElementFrom {
    ALBUM_LIST,
    ARTIST_ALBUM_LIST,
    MUSIC_ARTIST_LIST,
    MUSIC_OFFLINE,
    MUSIC_OFFLINE_LIST,
}
