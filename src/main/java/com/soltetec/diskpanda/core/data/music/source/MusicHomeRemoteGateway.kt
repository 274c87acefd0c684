/*
 * Declares the remote reads for a home refresh; their return types match the parameters of
 * saveRefreshSnapshot.
 */
package com.soltetec.diskpanda.core.data.music.source

import com.soltetec.diskpanda.model.MusicHomeData
import com.soltetec.diskpanda.model.MusicRecommend

/**
 * 首页刷新所需的远端数据。
 */
interface MusicHomeRemoteGateway {
    /**
     * pageLimit caps each section's items, as in fetchHomeSection.
     */
    suspend fun fetchHomeAll(pageLimit: Int): List<MusicHomeData>

    suspend fun fetchFavoriteCount(): Int

    /**
     * Fetches the first page of one home section type.
     */
    suspend fun fetchHomeSection(
        type: String,
        pageLimit: Int,
    ): MusicHomeData

    suspend fun fetchRecommendMusic(): List<MusicRecommend>

    /**
     * Discovery data comes back as unparsed JSON text.
     */
    suspend fun fetchDiscoveryJson(): String
}
