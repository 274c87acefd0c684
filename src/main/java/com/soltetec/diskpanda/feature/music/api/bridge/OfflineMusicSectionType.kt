/*
 * Lists the four offline music sections that a hub Title row can name.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

enum class OfflineMusicSectionType {
    MUSIC_FILES,
    MUSIC_ALBUMS,
    MUSIC_LISTS,
    MUSIC_ARTISTS
}
