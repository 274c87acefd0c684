/*
 * Configures a POST request with an optional cache mode and key, then adds the data, platform and
 * medium parameters.
 */
package com.soltetec.diskpanda.compose.data.repository.music

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class FavoriteCountPostBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String?,
) : Function1<BodyRequest,Unit> {
    override fun invoke(request: BodyRequest) {
        cacheMode?.let {
            request.setCacheMode(it)
            // When cacheMode is set and cacheKey is null, paramMd5 must not be null.
            if (cacheKey == null) request.setCacheKey(paramMd5!!) else request.setCacheKey(cacheKey)
        }
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        // The parameters are added on every call, even when cacheMode is null and no cache is
        // configured.
        request.param("medium", "internationalWeb")
    }

}
