/*
 * Enum tagging where an artist key originates; MUSIC_OFFLINE is the only value.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinemusic

enum class OfflineMusicHubArtistSharedElementFrom {
    MUSIC_OFFLINE,
}
