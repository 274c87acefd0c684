/*
 * Declares the suspend network calls behind the music home screen: discovery data,
 * recommendations, home sections bounded by pageLimit, and a favorite count.
 */
package com.soltetec.diskpanda.core.network.music.datasource

import com.soltetec.diskpanda.core.network.music.model.MusicDiscoverySectionDto
import com.soltetec.diskpanda.model.MusicHomeData
import com.soltetec.diskpanda.model.MusicRecommend

interface MusicHomeNetworkDataSource {
    /**
     * Returns the discovery list as a raw String, while fetchDiscoverySections returns parsed
     * DTOs.
     */
    suspend fun fetchDiscoveryListJson(): String

    suspend fun fetchRecommendMusic(): List<MusicRecommend>

    suspend fun fetchHomeAll(pageLimit: Int): List<MusicHomeData>

    suspend fun fetchHomeSection(type: String, pageLimit: Int): MusicHomeData

    suspend fun fetchFavoriteCount(): Int

    suspend fun fetchDiscoverySections(): List<MusicDiscoverySectionDto>
}
