/*
 * Pairs the album section with its title header, and drops both when the title count is zero or
 * negative.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicHubItem

class MusicAlbumsTitleTransform {
    suspend operator fun invoke(
        title: OfflineMusicHubItem.Title,
        albums: OfflineMusicHubItem.MusicAlbums
    ): List<OfflineMusicHubItem> = if (title.count > 0) {
        listOf(title, albums)
    } else emptyList()
}
