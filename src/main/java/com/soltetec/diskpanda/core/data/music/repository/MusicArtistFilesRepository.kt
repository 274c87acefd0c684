/*
 * Declares a contract to observe, as a flow of lists, the song files that belong to one artist ID.
 */
package com.soltetec.diskpanda.core.data.music.repository

import com.soltetec.diskpanda.core.model.MusicArtistFileEntry
import kotlinx.coroutines.flow.Flow

interface MusicArtistFilesRepository {
    /**
     * 按艺术家 ID 读取歌曲列表。
     */
    fun observeArtistFiles(artistId: Long): Flow<List<MusicArtistFileEntry>>
}
