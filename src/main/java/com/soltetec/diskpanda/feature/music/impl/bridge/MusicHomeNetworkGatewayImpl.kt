/*
 * Fulfils MusicHomeRemoteGateway by sending every fetch to MusicHomeNetworkDataSource with its
 * arguments unchanged, so results and exceptions are the data source's own. Discovery data comes
 * back as raw JSON text for a caller to parse, while home sections, favourite count and
 * recommendations arrive already typed.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.data.music.source.MusicHomeRemoteGateway
import com.soltetec.diskpanda.core.network.music.datasource.MusicHomeNetworkDataSource
import com.soltetec.diskpanda.model.MusicHomeData
import com.soltetec.diskpanda.model.MusicRecommend
import javax.inject.Inject

class MusicHomeNetworkGatewayImpl @Inject constructor(
  private val networkDataSource: MusicHomeNetworkDataSource,
) : MusicHomeRemoteGateway {

  override suspend fun fetchDiscoveryJson(): String {
    return networkDataSource.fetchDiscoveryListJson()
  }

  /**
   * type selects a single section; pageLimit goes through as given.
   */
  override suspend fun fetchHomeSection(
    type: String,
    pageLimit: Int,
  ): MusicHomeData {
    return networkDataSource.fetchHomeSection(type, pageLimit)
  }

  /**
   * The same pageLimit is applied to the single request for all sections.
   */
  override suspend fun fetchHomeAll(pageLimit: Int): List<MusicHomeData> {
    return networkDataSource.fetchHomeAll(pageLimit)
  }

  override suspend fun fetchFavoriteCount(): Int {
    return networkDataSource.fetchFavoriteCount()
  }

  override suspend fun fetchRecommendMusic(): List<MusicRecommend> {
    return networkDataSource.fetchRecommendMusic()
  }
}
