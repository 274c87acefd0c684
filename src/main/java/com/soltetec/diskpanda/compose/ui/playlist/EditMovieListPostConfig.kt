/*
 * Prepares a POST request. The optional cache mode and key are applied first, with the same null
 * rules as the cache-only config. The data, platform and medium parameters are then always added,
 * whether or not caching is on.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 * Applies the cache settings and the fixed edit parameters to the POST request.
 */
class EditMovieListPostConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String
): Function1<BodyRequest, Unit> {
    override fun invoke(request: BodyRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            if (cacheKey == null) {
                // With no cacheKey, paramMd5 is the key and must not be null.
                request.setCacheKey(paramMd5!!)
            } else {
                request.setCacheKey(cacheKey)
            }
        }

        // The numbers and second names are passed to RequestParamHelpers exactly as written here.
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
