/*
 * Exposes the completed offline albums as a flow of album rows.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

interface OfflineAlbumStore {
    val completedOfflineAlbumsFlow: kotlinx.coroutines.flow.Flow<List<OfflineAlbumListItem>>
}
