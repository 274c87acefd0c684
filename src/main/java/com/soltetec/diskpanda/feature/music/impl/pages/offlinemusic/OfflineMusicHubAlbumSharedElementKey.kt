/*
 * Key pairing an album id with its source; equal pairs compare equal.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinemusic

data class OfflineMusicHubAlbumSharedElementKey(
    val id: String,
    val from: OfflineMusicHubAlbumSharedElementFrom,
)
