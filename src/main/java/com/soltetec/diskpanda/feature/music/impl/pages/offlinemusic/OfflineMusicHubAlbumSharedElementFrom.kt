/*
 * Enum tagging where an album key originates; MUSIC_OFFLINE is the only value.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinemusic

enum class OfflineMusicHubAlbumSharedElementFrom {
    MUSIC_OFFLINE,
}
