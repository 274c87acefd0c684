/*
 * Exposes the completed offline artists as a flow of artist list items.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

interface OfflineMusicArtistStore {
    val completedOfflineArtistsFlow: kotlinx.coroutines.flow.Flow<List<MusicArtistListItem>>
}
