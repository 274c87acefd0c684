/*
 * Key pairing an artist id with its source; equal pairs compare equal.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinemusic

data class OfflineMusicHubArtistSharedElementKey(
    val id: String,
    val from: OfflineMusicHubArtistSharedElementFrom,
)
