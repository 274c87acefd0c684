/*
 * Configures a POST body request: it applies the cache mode and key only when a mode is given,
 * then always adds the data, platform and medium parameters, even without caching.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class MarkEpisodeWatchedPostBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5:String?,
    private val data:String?
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        if (null != cacheMode){
            request.cacheMode = cacheMode
            // The explicit cacheKey wins. Without one, paramMd5 must be non-null.
            if (null == cacheKey) request.cacheKey = paramMd5!! else request.cacheKey = cacheKey
        }
        com.drake.net.RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        com.drake.net.RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
