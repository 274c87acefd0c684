package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.coroutines.flow.j_2

interface MusicHomeRuntimePort {
    /**
     * Typed Any?, so consumers must cast home data; errors come from a function, not a property.
     */
    val homeDataFlow: j_2<Any?>
    val isRefreshingFlow: j_2<Boolean>
    fun errorMsgFlow(): j_2<String?>

    suspend fun refresh()
    suspend fun refreshArtists()
    suspend fun refreshAlbums()
    suspend fun refreshMusicList()
    suspend fun refreshRecentData()
}
