/*
 * Declares a contract to observe, as a flow of lists, the albums that belong to one artist ID.
 */
package com.soltetec.diskpanda.core.data.music.repository

import com.soltetec.diskpanda.core.model.MusicArtistAlbumEntry
import kotlinx.coroutines.flow.Flow

interface MusicArtistAlbumsRepository {
    /**
     * 按艺术家 ID 读取专辑列表。
     */
    fun observeArtistAlbums(artistId: Long): Flow<List<MusicArtistAlbumEntry>>
}
