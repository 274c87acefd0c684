/*
 * Exposes the home list, refresh state and error message as flows, plus suspend calls to refresh
 * the whole page or single sections. Its members match MusicHomeStore one for one.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.coroutines.flow.Flow

interface MusicHomeRuntimePort {
    val homeDataFlow: Flow<List<MusicHomeHubItem>>
    val isRefreshingFlow: Flow<Boolean>
    fun errorMsgFlow(): Flow<String?>

    suspend fun refresh()
    suspend fun refreshArtists()
    suspend fun refreshAlbums()
    suspend fun refreshMusicList()
    suspend fun refreshRecentData()
}
