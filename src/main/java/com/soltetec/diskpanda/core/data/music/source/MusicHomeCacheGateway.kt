/*
 * Declares the home cache: suspend read and write of section data, a snapshot flow, and one call
 * that stores a full refresh result.
 */
package com.soltetec.diskpanda.core.data.music.source

import com.soltetec.diskpanda.model.MusicHomeData
import com.soltetec.diskpanda.model.MusicRecommend
import kotlinx.coroutines.flow.Flow

/**
 * 音乐首页缓存的读写与观察入口。
 */
interface MusicHomeCacheGateway {
    suspend fun readHomeData(): List<MusicHomeData>

    /**
     * Emits a snapshot each time the current store's cached data changes.
     */
    fun observeSnapshot(): Flow<MusicHomeCacheSnapshot>

    suspend fun writeHomeData(data: List<MusicHomeData>)

    /**
     * The snapshot exposes discovery data as raw maps but keeps no favoriteCount field.
     */
    suspend fun saveRefreshSnapshot(
        homeData: List<MusicHomeData>,
        favoriteCount: Int,
        recommendMusics: List<MusicRecommend>,
        discoveryJson: String,
    )
}
