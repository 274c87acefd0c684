/*
 * Declares the music home contract, with flows for home items, an optional error message and
 * refreshing state, plus suspend refreshes of albums, artists, music lists, recent data or
 * everything.
 */
package com.soltetec.diskpanda.core.data.music.repository

import kotlinx.coroutines.flow.Flow

/**
 * 音乐模块首页数据仓库接口。
 */
interface MusicRepository {

    fun getHomeDataFlow(): Flow<List<MusicHomeItem>>

    fun errorMsgFlow(): Flow<String?>

    val isRefreshingFlow: Flow<Boolean>

    /**
     * 刷新专辑数据源。
     */
    suspend fun refreshAlbums()

    /**
     * 刷新歌手数据源。
     */
    suspend fun refreshArtists()

    /**
     * 刷新音乐列表数据源。
     */
    suspend fun refreshMusicList()

    suspend fun refresh()

    suspend fun refreshRecentData()
}
