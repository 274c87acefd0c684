package com.soltetec.diskpanda.compose.data.repository.music

import com.soltetec.diskpanda.compose.ui.music.BaseMusicHomeItem
import kotlinx.coroutines.flow.Flow

/**
 * 定义 Music 音乐页相关数据操作契约
 */
interface MusicRepository {

    /**
     * 获取音乐首页数据流
     * @return 包含各种音乐数据的列表流
     */
    fun getHomeDataFlow(): Flow<List<BaseMusicHomeItem>>

    /**
     * 刷新专辑数据
     */
    suspend fun refreshAlbums()

    /**
     * 刷新艺术家数据
     */
    suspend fun refreshArtists()

    /**
     * 刷新音乐列表数据
     */
    suspend fun refreshMusicList()

    /**
     * 刷新最近数据
     */
    suspend fun refreshRecentData()

    /**
     * 全量刷新所有数据
     */
    suspend fun refresh()

    /**
     * 是否正在刷新的状态流
     */
    fun isRefreshingFlow(): Flow<Boolean>

    /**
     * 错误消息流
     */
    fun errorMsgFlow(): Flow<String>
}
