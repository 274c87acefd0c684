/*
 * Maps each upstream list of artist entities to artist list items and emits them downstream as one
 * hub section.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.database.model.music.artist.MusicArtistEntity
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicHubItem
import kotlinx.coroutines.flow.FlowCollector

class MusicArtistsMapCollector(
    private val downstream: FlowCollector<OfflineMusicHubItem>
) : FlowCollector<List<MusicArtistEntity>> {
    override suspend fun emit(value: List<MusicArtistEntity>) {
        // Only id, name and cover are kept, the id is turned into a string, and item order follows
        // the upstream list.
        val artists = value.map { artist ->
            MusicArtistListItem(
                id = artist.id.toString(),
                name = artist.name,
                cover = artist.cover
            )
        }
        // One section is emitted for each upstream list, even when that list is empty.
        downstream.emit(OfflineMusicHubItem.MusicArtists(artists))
    }
}
