/*
 * Sets up a POST request: the same optional cache mode and key rule as the GET block, then the
 * caller's data string and fixed platform and medium form parameters.
 */
package com.soltetec.diskpanda.compose.data.repository.music

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class MusicRecommendPostBlock(
    private val cacheMode: CacheMode? = null,
    private val cacheKey: String? = null,
    private val paramMd5: String,
    private val data: String
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        if (cacheMode != null) {
            request.cacheMode = cacheMode
            if (cacheKey == null)
                request.cacheKey = paramMd5
            else
                request.cacheKey = cacheKey
        }
        // These parameters are added on every call, whether caching is on or off.
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
