/*
 * Loads an IMDb detail record in the device language and returns its backdrops and posters as one
 * list for the image viewer.
 */
package com.soltetec.diskpanda.feature.media.impl.bridge

import com.soltetec.diskpanda.core.model.MediaPoster
import com.soltetec.diskpanda.core.network.theater.datasource.TheaterMediaNetworkDataSource
import com.soltetec.diskpanda.feature.media.api.bridge.ImageViewerHostPort
import com.soltetec.diskpanda.feature.theater.api.util.TheaterLocaleUtils
import javax.inject.Inject

internal class ImageViewerHostPortImpl @Inject constructor(
    private val theaterMediaNetworkDataSource: TheaterMediaNetworkDataSource,
) : ImageViewerHostPort {

    override suspend fun getPostersAndBackdrops(imdbId: String): List<MediaPoster> {
        val deviceLang = TheaterLocaleUtils.getDeviceLang()
        val resp = theaterMediaNetworkDataSource.fetchImdbDetail(imdbId, deviceLang)

        // 优先从剧集获取，如果为空则从电影获取
        val parentData = resp.imdb_info?.parent_imdb_info ?: resp.imdb_info ?: return emptyList()
        val posters = parentData.posters ?: emptyList()
        val backdrops = parentData.backdrops ?: emptyList()

        // Example: two backdrops and three posters give five items, with the backdrops at indices
        // 0 and 1.
        return backdrops + posters // Backdrops first
    }
}
