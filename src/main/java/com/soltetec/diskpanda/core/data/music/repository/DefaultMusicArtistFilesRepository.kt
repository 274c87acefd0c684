/*
 * Passes artist file observation straight through to the local artist gateway, returning its flow
 * of file entries for the given artist id unchanged.
 */
package com.soltetec.diskpanda.core.data.music.repository

import com.soltetec.diskpanda.core.data.music.source.MusicArtistLocalGateway

import com.soltetec.diskpanda.core.model.MusicArtistFileEntry
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class DefaultMusicArtistFilesRepository @Inject constructor(
    private val musicArtistLocalGateway: MusicArtistLocalGateway,
) : MusicArtistFilesRepository {
    override fun observeArtistFiles(artistId: Long): Flow<List<MusicArtistFileEntry>> = musicArtistLocalGateway.observeArtistFiles(artistId)
}
