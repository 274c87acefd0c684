package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.coroutines.flow.Flow

/**
 * Mirrors MusicHomeRuntimePort member for member; a change to either should be made to both.
 */
interface MusicHomeStore {
    val homeDataFlow: Flow<List<MusicHomeHubItem>>
    val isRefreshingFlow: Flow<Boolean>
    fun errorMsgFlow(): Flow<String?>

    suspend fun refresh()
    suspend fun refreshArtists()
    suspend fun refreshAlbums()
    suspend fun refreshMusicList()
    suspend fun refreshRecentData()
}
