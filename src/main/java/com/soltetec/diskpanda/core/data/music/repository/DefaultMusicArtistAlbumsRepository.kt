/*
 * Passes artist album observation straight through to the local artist gateway, returning its flow
 * of album entries for the given artist id unchanged.
 */
package com.soltetec.diskpanda.core.data.music.repository

import com.soltetec.diskpanda.core.data.music.source.MusicArtistLocalGateway

import com.soltetec.diskpanda.core.model.MusicArtistAlbumEntry
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class DefaultMusicArtistAlbumsRepository @Inject constructor(
    private val musicArtistLocalGateway: MusicArtistLocalGateway,
) : MusicArtistAlbumsRepository {
    override fun observeArtistAlbums(artistId: Long): Flow<List<MusicArtistAlbumEntry>> = musicArtistLocalGateway.observeArtistAlbums(artistId)
}
