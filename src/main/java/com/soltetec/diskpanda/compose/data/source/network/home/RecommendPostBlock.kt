/*
 * Configures an optional cache and then adds fixed body parameters to a POST request.
 */
package com.soltetec.diskpanda.compose.data.source.network.home

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class RecommendPostBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String
): Function1<BodyRequest, Unit> {
    override fun invoke(request: BodyRequest) {
        // A null cacheMode skips caching. The explicit cacheKey wins over paramMd5, which must
        // then be non-null.
        cacheMode?.let {
            request.setCacheMode(it)
            if (cacheKey == null) {
                request.setCacheKey(paramMd5!!)
            } else {
                request.setCacheKey(cacheKey)
            }
        }
        // These parameters are added whether or not caching is set, so every request built with
        // this block carries data, platform and medium.
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
