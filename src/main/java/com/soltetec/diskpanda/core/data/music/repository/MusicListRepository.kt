package com.soltetec.diskpanda.core.data.music.repository

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/**
 * 音乐列表仓储。
 */
interface MusicListRepository {

    fun getPagerFlow(): Flow<PagingData<MusicListData>>

    /**
     * Adds the given file ids to the music list with the given id. The dirFid identifies their
     * directory.
     */
    suspend fun addToMusicList(
        fids: List<String>,
        musicListId: String,
        dirFid: String,
    )

    /**
     * Adds the given file ids to the user's favorites. The dirFid identifies their directory.
     */
    suspend fun addToFavorite(
        fids: List<String>,
        dirFid: String,
    )

    // 用户“我喜欢”总数
    suspend fun getFavoriteCount(): Int
}
