/*
 * Maps each upstream list of albums with images to album list items and sends them downstream as a
 * single hub section.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.database.model.music.album.MusicAlbumWithImages
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineAlbumListItem
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicHubItem
import kotlinx.coroutines.flow.FlowCollector

class MusicAlbumsMapCollector(
    private val downstream: FlowCollector<OfflineMusicHubItem>
) : FlowCollector<List<MusicAlbumWithImages>> {

    override suspend fun emit(value: List<MusicAlbumWithImages>) {
        // The album id becomes a string, while title, cover, song count and images pass through
        // unchanged; item order follows the list, so an empty list gives an empty section.
        val albums = value.map { album ->
            OfflineAlbumListItem(
                id = album.album.id.toString(),
                title = album.album.title,
                cover = album.album.cover,
                songCount = album.album.songCount,
                images = album.images
            )
        }
        downstream.emit(OfflineMusicHubItem.MusicAlbums(albums))
    }
}
