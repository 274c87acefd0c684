package com.soltetec.diskpanda.compose.util

/**
 * The screen an artist avatar's shared element starts from; it goes into the shared element key,
 * so the same artist shown on two screens animates only from the one that opened the detail.
 */
enum class MusicArtistSharedElementFrom {
    ARTIST_LIST,
    MUSIC_ALBUM,
    MUSIC_HOME,
    MUSIC_OFFLINE,
    MUSIC_OFFLINE_LIST,
}
