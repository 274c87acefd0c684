/*
 * Declares the music list contract. It offers one shared paging flow of list items, suspend calls
 * that add files by fid to a chosen list or to favorites under a directory fid, and a favorite
 * count.
 */
package com.soltetec.diskpanda.core.data.music.repository

import androidx.paging.PagingData
import com.soltetec.diskpanda.core.data.music.model.MusicJsonPageItem
import kotlinx.coroutines.flow.Flow

/**
 * 音乐列表仓储。
 */
interface MusicListRepository {

    val pagerFlow: Flow<PagingData<MusicJsonPageItem>>

    suspend fun addToMusicList(
        fids: List<String>,
        musicListId: String,
        dirFid: String,
    )

    suspend fun addToFavorite(
        fids: List<String>,
        dirFid: String,
    )

    // 用户“我喜欢”总数
    suspend fun getFavoriteCount(): Int
}
