/*
 * Names the four offline music sections that a Title row can refer to.
 */
package com.soltetec.diskpanda.compose.ui.music.offline

enum class BaseOfflineMusicItemType {
    MUSIC_FILES,
    MUSIC_ALBUMS,
    MUSIC_LISTS,
    MUSIC_ARTISTS
}
