/*
 * Exposes cached recommendations as a Flow of MusicRecommend lists, with no explicit reload call
 * in the contract.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import com.soltetec.diskpanda.model.MusicRecommend
import kotlinx.coroutines.flow.Flow

/** 首页「为你推荐」缓存 */
interface MusicRecommendDataCachePlatformPort {
    fun observeRecommendData(): Flow<List<MusicRecommend>>
}
