/*
 * Store with the same three signatures as the runtime port: observe artist detail, refresh it,
 * toggle top.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.coroutines.flow.Flow

interface MusicArtistDetailStore {
    fun getArtistDetailFlow(artistId: Long): Flow<MusicArtistDetailUiState>

    suspend fun refreshDetail(artistId: String)

    suspend fun toggleTop(artistId: Long, currentTop: Int)
}
