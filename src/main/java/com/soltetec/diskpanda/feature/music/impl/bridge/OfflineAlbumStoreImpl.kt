/*
 * Turns the completed offline albums from OfflineAlbumRepository into the OfflineAlbumListItem
 * rows that the music feature's API exposes. Each list the repository emits is mapped item by
 * item, so order and size are kept.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.data.music.repository.OfflineAlbumRepository
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineAlbumListItem
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineAlbumStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class OfflineAlbumStoreImpl @Inject constructor(
    private val offlineAlbumRepository: OfflineAlbumRepository,
) : OfflineAlbumStore {
    /**
     * The getter builds a new mapped flow on each access. A null cover becomes an empty string, so
     * consumers never receive null for it.
     */
    override val completedOfflineAlbumsFlow: Flow<List<OfflineAlbumListItem>>
        get() = offlineAlbumRepository.observeCompletedAlbums().map { albums ->
            albums.map { album ->
                OfflineAlbumListItem(
                    id = album.id,
                    title = album.title,
                    cover = album.cover.orEmpty(),
                    songCount = album.songCount,
                    images = album.images,
                )
            }
        }
}
