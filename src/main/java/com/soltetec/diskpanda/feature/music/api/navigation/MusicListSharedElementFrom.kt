/*
 * Serializable enum naming the screens a music list detail can be opened from.
 */
package com.soltetec.diskpanda.feature.music.api.navigation

import kotlinx.serialization.Serializable

@Serializable
enum class MusicListSharedElementFrom {
    LIST,
    MUSIC_HOME,
    MUSIC_HOME_RECENT,
    MUSIC_RECENT,
    MUSIC_OFFLINE,
    MUSIC_OFFLINE_LIST,
}
