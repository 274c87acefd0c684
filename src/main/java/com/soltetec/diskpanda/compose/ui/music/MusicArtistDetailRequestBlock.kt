/*
 * Applies the artist detail request settings to a body request. When a cache mode is given, it
 * sets that mode and a cache key, then adds the shared parameters to every request.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class MusicArtistDetailRequestBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String?,
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        cacheMode?.let { mode ->
            request.setCacheMode(mode)
            // An explicit cacheKey wins. Otherwise paramMd5 is used, so it must be non-null
            // whenever cacheMode is set without a key, or the !! throws.
            if (cacheKey == null) request.setCacheKey(paramMd5!!) else request.setCacheKey(
                cacheKey
            )
        }
        // Shared request parameters
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
