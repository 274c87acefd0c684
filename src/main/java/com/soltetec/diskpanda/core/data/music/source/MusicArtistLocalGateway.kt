/*
 * Declares two observations for one artist, each keyed by the artist id and emitting a whole list
 * on every update.
 */
package com.soltetec.diskpanda.core.data.music.source

import com.soltetec.diskpanda.core.model.MusicArtistAlbumEntry
import com.soltetec.diskpanda.core.model.MusicArtistFileEntry
import kotlinx.coroutines.flow.Flow

/** 把艺术家相关的专辑与文件观察收敛成列表 flow。 */
interface MusicArtistLocalGateway {
    fun observeArtistAlbums(artistId: Long): Flow<List<MusicArtistAlbumEntry>>

    fun observeArtistFiles(artistId: Long): Flow<List<MusicArtistFileEntry>>
}
