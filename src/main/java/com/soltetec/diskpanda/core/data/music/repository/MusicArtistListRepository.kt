/*
 * Declares a contract that returns a paging flow of artist items, with a separate flow for each
 * type string passed in.
 */
package com.soltetec.diskpanda.core.data.music.repository

import androidx.paging.PagingData
import com.soltetec.diskpanda.core.data.music.model.MusicJsonPageItem
import kotlinx.coroutines.flow.Flow

/**
 * 音乐模块，艺术家列表，数据仓库
 */
interface MusicArtistListRepository {
    fun getArtistPager(type: String): Flow<PagingData<MusicJsonPageItem>>
}
