/*
 * Configures a body request as a callable block. When a cache mode is given, it sets that mode and
 * a cache key, using the parameter hash when no explicit key exists. It then adds the data,
 * platform and medium parameters.
 */
package com.soltetec.diskpanda.compose.data.repository.music

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class AlbumsRequestBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        cacheMode?.let {
            request.cacheMode = it
            // When a cache mode is set and cacheKey is null, paramMd5 must be non-null, or the !!
            // throws before any parameter is added.
            if (cacheKey == null) request.cacheKey = paramMd5!! else request.cacheKey = cacheKey
        }
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
