/*
 * Sets optional caching on a POST request the same way as TvShowPostCacheConfig. It then always
 * adds the data payload and fixed platform and medium form parameters, whether or not caching is
 * on.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class TvShowPostDataConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String
) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            // When caching is on and cacheKey is null, paramMd5 must be non-null or this throws.
            request.setCacheKey(cacheKey ?: paramMd5!!)
        }
        com.drake.net.RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        com.drake.net.RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
