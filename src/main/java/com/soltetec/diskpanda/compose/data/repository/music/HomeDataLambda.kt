/*
 * Wraps DefaultMusicRepository's home-page formatting as a suspend function of three lists, so it
 * can be passed wherever that function type is expected.
 */
package com.soltetec.diskpanda.compose.data.repository.music

import com.soltetec.diskpanda.compose.model.MusicHomeData
import com.soltetec.diskpanda.compose.ui.music.BaseMusicHomeItem
import com.soltetec.diskpanda.compose.ui.music.MusicRecommend

/**
 * 主页数据格式化Lambda
 */
internal class HomeDataLambda(
    private val repository: DefaultMusicRepository
) : suspend (List<MusicHomeData>, List<MusicRecommend>, List<HashMap<String, Any>>) -> List<BaseMusicHomeItem> {

    override suspend fun invoke(
        homeData: List<MusicHomeData>,
        recommends: List<MusicRecommend>,
        discovery: List<HashMap<String, Any>>,
    ): List<BaseMusicHomeItem> {
        // The discovery maps are formatted first. The result is then combined by formatHomeData
        // with the home data, the repository's pageSize and the recommendations.
        return repository.formatHomeData(
            homeData,
            repository.pageSize,
            recommends,
            repository.formatDiscoveryData(
                discovery
            )
        )
    }
}
