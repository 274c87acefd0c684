package com.soltetec.diskpanda.core.data.recommend

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/**
 * 推荐首页数据仓储。
 */
interface RecommendMediaRepository {
    /**
     * 推荐首页分页数据流。
     */
    fun getHomePager(): Flow<PagingData<Any>>

    /**
     * 影视列表分页数据流。
     */
    fun getMediaListPager(type: String): Flow<PagingData<*>>

    /**
     * 影视集合分页数据流。
     */
    fun getFestivalMovieListCollectionPager(type: String): Flow<PagingData<*>>
}
