/*
 * Both suspending fetches take a lang string, which callers can get from getDefaultDeviceLang.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

/** feature IMDb 详情页 → app HTTP / Toast 抓手。 */
interface ImdbBindDetailHostPort {
    fun showToast(message: String)

    fun getDefaultDeviceLang(): String

    /**
     * The nullable return type means callers must handle an absent video detail.
     */
    suspend fun fetchVideoDetail(imdbId: String, lang: String): ImdbVideoDetailDto?

    suspend fun fetchEpisodes(imdbId: String, season: Int, lang: String): List<BindEpisodeDto>
}
