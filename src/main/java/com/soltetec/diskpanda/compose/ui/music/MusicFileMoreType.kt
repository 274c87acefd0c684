/*
 * The six kinds of option the music file more menu can offer.
 */
package com.soltetec.diskpanda.compose.ui.music

enum class MusicFileMoreType {
    DOWNLOAD,
    FAVORITE,
    ADD_TO_MUSIC_LIST,
    REMOVE_FROM_MUSIC_LIST,
    DETAIL,
    IGNORE,
}
