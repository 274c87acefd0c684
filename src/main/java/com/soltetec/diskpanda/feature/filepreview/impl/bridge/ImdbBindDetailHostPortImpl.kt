/*
 * Serves the bind-detail host port by fetching an IMDb title's episodes or video detail from the
 * network data sources. It then hands the raw results to the platform port, which turns them into
 * DTOs. The platform port also supplies the device language and shows toasts, so this class only
 * orders the calls: pick a language, fetch, then map.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import com.soltetec.diskpanda.core.model.VideoInfoResponse
import com.soltetec.diskpanda.core.network.theater.datasource.TheaterMediaNetworkDataSource
import com.soltetec.diskpanda.core.network.theater.datasource.TvShowsNetworkDataSource
import com.soltetec.diskpanda.feature.filepreview.api.bridge.BindEpisodeDto
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindDetailHostPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindDetailPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbVideoDetailDto
import javax.inject.Inject

class ImdbBindDetailHostPortImpl @Inject constructor(
    private val theaterMediaNetworkDataSource: TheaterMediaNetworkDataSource,
    private val tvShowsNetworkDataSource: TvShowsNetworkDataSource,
    private val imdbBindDetailPlatformPort: ImdbBindDetailPlatformPort,
) : ImdbBindDetailHostPort {
    override fun getDefaultDeviceLang(): String = imdbBindDetailPlatformPort.getDefaultDeviceLang()
    override suspend fun fetchEpisodes(
        imdbId: String,
        season: Int,
        lang: String,
    ): List<BindEpisodeDto> {
        // Falls back to the device language, then to an empty tag
        val effectiveLang = lang ?: imdbBindDetailPlatformPort.getDefaultDeviceLang() ?: ""
        // Requests pages of ten until one comes back short, so a season with more than ten
        // episodes returns all its entries here.
        val page = buildList {
            // Page numbers start at 1; index++ sends the current value and then advances it for
            // the next request.
            var index = 1
            do {
                // With 23 entries the pages hold 10, 10 and 3, so three requests are made. With
                // exactly 20, a third request returns an empty page, which ends the loop.
                val next = tvShowsNetworkDataSource.fetchEpisodePage(
                    imdbId,
                    season,
                    index++,
                    10,
                    effectiveLang,
                )
                // Pages are appended in request order, so entries keep the order the server gives
                // across pages.
                addAll(next)
            } while (next.size == 10)
        }
        // Mapping runs once, on the combined list, after every page has been fetched.
        return imdbBindDetailPlatformPort.mapBindEpisodeEntries(page)
    }

    override suspend fun fetchVideoDetail(
        imdbId: String,
        lang: String,
    ): ImdbVideoDetailDto {
        // The detail is fetched with a single call and mapped straight away, with no paging.
        return imdbBindDetailPlatformPort.mapVideoDetail(
            theaterMediaNetworkDataSource.fetchImdbDetail(imdbId, lang ?: imdbBindDetailPlatformPort.getDefaultDeviceLang() ?: ""),
        )
    }

    /**
     * Forwards to the platform port, which shows a short toast.
     */
    override fun showToast(message: String) {
        imdbBindDetailPlatformPort.showToast(message)
    }
}
