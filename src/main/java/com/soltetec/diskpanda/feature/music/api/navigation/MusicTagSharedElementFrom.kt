/*
 * Serializable, so MusicTagDetailNavKey can carry one of these two origins in its `from` field.
 */
package com.soltetec.diskpanda.feature.music.api.navigation

import kotlinx.serialization.Serializable

@Serializable
enum class MusicTagSharedElementFrom {
    MUSIC_HOME,
    TAG_LIST,
}
