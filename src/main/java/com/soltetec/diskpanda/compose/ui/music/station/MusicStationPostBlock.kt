/*
 * Configures a POST request for the music station: cache mode and key are set only when a cache
 * mode is given, and paramMd5 is required when cacheKey is null.
 */
package com.soltetec.diskpanda.compose.ui.music.station

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class MusicStationPostBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String,
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        cacheMode?.let {
            request.setCacheMode(it)
            cacheKey?.let { key ->
                request.setCacheKey(key)
            } ?: run {
                request.setCacheKey(paramMd5!!)
            }
        }
        // Unlike the cache settings, these parameters are added on every call, carrying data, the
        // android platform and a fixed medium value.
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
