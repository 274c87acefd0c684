/*
 * Port to observe an artist's detail UI state, refresh it and toggle its top value.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.coroutines.flow.Flow

interface MusicArtistDetailRuntimePort {
    fun getArtistDetailFlow(artistId: Long): Flow<MusicArtistDetailUiState>

    /**
     * The artist id is a String here but a Long in the other two calls.
     */
    suspend fun refreshDetail(artistId: String)

    suspend fun toggleTop(artistId: Long, currentTop: Int)
}
